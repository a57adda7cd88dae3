/*
 * Performs the same forward, wrapping animated scroll as ScrollToNextPageSuspend, computing the
 * target page the same way.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.pager.PagerState

internal suspend fun ScrollToNextPageTask(pagerState: PagerState) {
    val next = (pagerState.currentPage + 1) % pagerState.pageCount
    pagerState.animateScrollToPage(next)
}
