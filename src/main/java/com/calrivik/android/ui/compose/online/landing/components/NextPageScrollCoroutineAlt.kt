/*
 * Runs the same steps as nextPageScrollCoroutine. The inner pager advances, and when it wraps, the
 * outer pager moves to its next page (wrapping too) and that page's inner pager resets to 0.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.pager.PagerState

suspend fun nextPageScrollCoroutineAlt(
    pagerState: PagerState,
    pagerStates: List<PagerState>,
) {
    val nextPage =
        (
            pagerStates[pagerState.currentPage].currentPage + 1
        ) % pagerStates[pagerState.currentPage].pageCount
    val nextPage2 = (pagerState.currentPage + 1) % pagerState.pageCount

    if (nextPage != 0) {
        pagerStates[pagerState.currentPage].scrollToPage(nextPage)
    } else {
        pagerState.scrollToPage(nextPage2)
        pagerStates[nextPage2].scrollToPage(0)
    }
}
