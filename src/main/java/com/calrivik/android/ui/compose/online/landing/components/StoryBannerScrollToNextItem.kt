/*
 * Animates a lazy list one item forward from its first visible item, wrapping by the count held in
 * shared state.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

internal class StoryBannerScrollToNextItem(
    private val listState: LazyListState,
    private val itemCountState: MutableState<Int>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // With a count of 6, first visible item 5 scrolls to item 0; the count must be non-zero.
        listState.animateScrollToItem((listState.firstVisibleItemIndex + 1) % itemCountState.value)
    }
}
