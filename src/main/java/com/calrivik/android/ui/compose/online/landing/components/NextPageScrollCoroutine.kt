/*
 * Moves a two-level pager forward one step: the current inner pager advances, and when it would
 * wrap to 0, the outer pager advances instead.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.pager.PagerState

suspend fun nextPageScrollCoroutine(
    pagerState: PagerState,
    pagerStates: List<PagerState>,
) {
    val nextPage =
        (
            pagerStates[pagerState.currentPage].currentPage + 1
        ) % pagerStates[pagerState.currentPage].pageCount
    val nextPage2 = (pagerState.currentPage + 1) % pagerState.pageCount

    // For example, with 3 inner pages and inner page 2, the result is (2+1)%3=0, so the outer
    // pager moves on and the new page's inner pager resets to 0.
    if (nextPage != 0) {
        pagerStates[pagerState.currentPage].scrollToPage(nextPage)
    } else {
        pagerState.scrollToPage(nextPage2)
        pagerStates[nextPage2].scrollToPage(0)
    }
}
