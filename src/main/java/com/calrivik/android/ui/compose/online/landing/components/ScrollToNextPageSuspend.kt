/*
 * Animates the pager one page forward, wrapping from the last page back to the first.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.pager.PagerState

internal suspend fun ScrollToNextPageSuspend(pagerState: PagerState) {
    // With pageCount 5 on page 4, (4 + 1) % 5 gives 0. pageCount must be above zero, because an
    // Int remainder by zero throws.
    val nextPage = (pagerState.currentPage + 1) % pagerState.pageCount
    pagerState.animateScrollToPage(nextPage)
}
