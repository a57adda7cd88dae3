/*
 * Animates the pager one page forward; with 4 pages, page 3 wraps to 0.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.compose.foundation.pager.PagerState

internal suspend fun autoScrollPager(
    pagerState: PagerState,
) {
    val nextPage = (pagerState.currentPage + 1) % pagerState.pageCount
    pagerState.animateScrollToPage(nextPage)
}
