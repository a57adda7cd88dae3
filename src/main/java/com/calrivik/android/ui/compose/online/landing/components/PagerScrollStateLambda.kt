/*
 * Reads one property of the list on the pager's current page, chosen by variant, as a snapshotFlow
 * producer. Variant 0 gives the scroll offset, 1 gives visibleItems(100f), and 2 or any unlisted
 * variant gives whether scrolling is in progress. Variant 3 tells whether any item is visible, and
 * 4 gives the last visible index or null.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState

import com.calrivik.android.common.extensions.visibleItems

class PagerScrollStateLambda(
    private val lazyListStates: List<LazyListState>,
    private val pagerState: PagerState,
    private val variant: Int,
): () -> Any? {
    override fun invoke(): Any? {
        // The page is read on every call, so snapshotFlow re-emits after a page change as well as
        // after a scroll.
        val currentPage = pagerState.currentPage
        return when (variant) {
            0 -> lazyListStates[currentPage].firstVisibleItemScrollOffset
            1 -> lazyListStates[currentPage].visibleItems(100f)
            2 -> lazyListStates[currentPage].isScrollInProgress
            3 -> lazyListStates[currentPage].layoutInfo.visibleItemsInfo.isNotEmpty()
            4 -> lazyListStates[currentPage].layoutInfo.visibleItemsInfo.lastOrNull()?.index
            else -> lazyListStates[currentPage].isScrollInProgress
        }
    }
}
