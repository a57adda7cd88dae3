/*
 * Animates a lazy list one item back from its first visible item, stopping at item 0 instead of
 * wrapping.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.CoroutineScope

internal class StoryBannerScrollToPreviousItem(
    private val listState: LazyListState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        listState.animateScrollToItem((listState.firstVisibleItemIndex - 1).coerceAtLeast(0))
    }
}
