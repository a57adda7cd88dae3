package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

/**
 * Scrolls the checkout list to its third item when a scroll is pending, then clears the flag.
 */
private class ScrollToTopEffect(
    private val listState: LazyListState,
    private val scrollPending: MutableState<Boolean>,
) {
    /**
     * Scrolls to index 2, not 0. The flag clears only after the animation completes, so a
     * cancelled scroll stays pending.
     */
    suspend fun scrollToTop() {
        if (scrollPending.value) {
            listState.animateScrollToItem(index = 2)
            scrollPending.value = false
        }
    }
}
