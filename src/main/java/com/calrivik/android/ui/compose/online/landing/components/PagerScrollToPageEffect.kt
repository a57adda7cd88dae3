package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState

/**
 * Pager'ı verilen sayfaya kaydırır, ardından o sayfanın listesini başa alır.
 */
suspend fun pagerScrollToPageEffect(
    pagerState: PagerState,
    page: Int,
    lazyListStates: List<LazyListState>,
) {
    pagerState.scrollToPage(page)
    // This uses currentPage after the scroll, so lazyListStates needs an entry for every page.
    lazyListStates[pagerState.currentPage].scrollToItem(0)
}
