/*
 * Steps a two-level pager back by one. The inner pager moves back, or from inner page 0 the outer
 * pager moves back and its inner pager jumps to its last page.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.pager.PagerState

suspend fun prevPageScrollCoroutine(
    pagerState: PagerState,
    pagerStates: List<PagerState>,
) {
    val currentInnerPage = pagerStates[pagerState.currentPage].currentPage

    if (currentInnerPage != 0) {
        val nextInnerPage = (currentInnerPage - 1).coerceAtLeast(0)
        pagerStates[pagerState.currentPage].scrollToPage(nextInnerPage)
    } else {
        var nextOuterPage = (pagerState.currentPage - 1) % pagerState.pageCount
        // Kotlin's % keeps the sign, so outer page 0 gives -1, which is replaced by pageCount - 1.
        if (nextOuterPage < 0) nextOuterPage = pagerState.pageCount - 1

        pagerState.scrollToPage(nextOuterPage)

        val lastInnerPageOfNextOuterPage =
            (pagerStates[nextOuterPage].pageCount - 1).coerceAtLeast(0)
        pagerStates[nextOuterPage].scrollToPage(lastInnerPageOfNextOuterPage)
    }
}
