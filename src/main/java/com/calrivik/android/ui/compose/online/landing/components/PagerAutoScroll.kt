package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.pager.PagerState

// Moves the outer pager to its next page and rewinds that page's inner pager to the start.
suspend fun PagerAutoScroll(
    pagerState: PagerState,
    pagerStates: List<PagerState>,
) {

    // Wraps around, so with 3 pages, page 2 goes back to page 0.
    val nextPage = (pagerState.currentPage + 1) % pagerState.pageCount

    pagerState.scrollToPage(nextPage)

    val pagerStateForPage = pagerStates[nextPage]

    pagerStateForPage.scrollToPage(0)
}
