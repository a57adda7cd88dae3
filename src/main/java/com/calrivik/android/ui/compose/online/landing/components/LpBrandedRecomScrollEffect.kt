package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState

// Moves the pager to the given page and resets that page's row to its first item
suspend fun LpBrandedRecomScrollEffect(
    pagerState: PagerState,
    pageIndex: Int,
    lazyListStates: List<LazyListState>,
) {
    val pagerState2 = pagerState
    val pageIndex2 = pageIndex
    val lazyListStates2 = lazyListStates
    pagerState2.scrollToPage(page = pageIndex2)
    // currentPage is read after the scroll has finished, so the row that gets reset belongs to the
    // page now shown. lazyListStates must cover that index.
    lazyListStates2[pagerState2.currentPage].scrollToItem(0)
}
