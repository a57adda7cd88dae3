package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState

/**
 * Auto-scroll the pager to the next page and scroll that page's list to the top
 */
suspend fun PagerAutoScrollEffect(pagerState: PagerState, lazyListStates: List<LazyListState>) {
    // Wraps to the first page after the last, e.g. page 4 of 5 gives 0. pageCount must be above
    // zero, and lazyListStates needs one entry per page.
    val nextPage = (pagerState.currentPage + 1) % pagerState.pageCount
    pagerState.scrollToPage(nextPage)
    lazyListStates[nextPage].scrollToItem(0, 0)
}
