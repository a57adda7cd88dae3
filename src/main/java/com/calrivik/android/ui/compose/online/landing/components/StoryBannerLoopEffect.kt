/*
 * Suspend function object that, when run during a scroll, raises a shared loop offset by the
 * landing list's size; when no scroll is in progress it changes nothing.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope

internal class StoryBannerLoopEffect(
    private val isScrollInProgress: State<Boolean>,
    private val loopOffsetState: MutableState<Int>,
    private val landingDetailItems: ImmutableList<LandingDetailItem>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Adds one more full cycle of items to the looped count
        if (isScrollInProgress.value)
            // With 4 items, an offset of 8 becomes 12, and each further call made while scrolling
            // adds 4 again.
            loopOffsetState.value += landingDetailItems.size
    }
}
