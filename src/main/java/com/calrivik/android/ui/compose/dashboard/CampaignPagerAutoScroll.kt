/*
 * Animates the pager one page forward and wraps to page 0 after the last page, so with four pages,
 * page 3 goes to 0.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.compose.foundation.pager.PagerState

internal suspend fun CampaignPagerAutoScroll(pagerState: PagerState) {
    if (pagerState.currentPage + 1 == pagerState.pageCount)
        pagerState.animateScrollToPage(0)
    else
        pagerState.animateScrollToPage(pagerState.currentPage + 1)
}
