/*
 * Moves the outer pager to pageIndex, then resets that page's own pager to its first page.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.pager.PagerState

suspend fun ScrollToPageThenReset(pagerState: PagerState, pageIndex: Int, pagerStates: List<PagerState>) {
    pagerState.scrollToPage(pageIndex)
    pagerStates[pageIndex].scrollToPage(0)
}
