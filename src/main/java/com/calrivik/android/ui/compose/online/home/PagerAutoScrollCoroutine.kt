package com.calrivik.android.ui.compose.online.home

import androidx.compose.foundation.pager.PagerState

class PagerAutoScrollCoroutine(
    @JvmField val pagerState: PagerState,
    @JvmField val pagerStates: List<PagerState>,
) {
    /**
     * Scroll to the next page (looping to the first page if current page is the last one),
     * then reset the pager of that page to its first page.
     */
    suspend fun scrollToNextPage() {
        // Wraps to the start: with pageCount 3, page 2 goes to 0. A pageCount of 0 throws
        // ArithmeticException.
        val targetPage = (pagerState.currentPage + 1) % pagerState.pageCount
        pagerState.scrollToPage(targetPage)
        // pagerStates is indexed by page, so it needs at least pageCount entries.
        pagerStates[targetPage].scrollToPage(0)
    }
}
