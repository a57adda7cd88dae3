package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * Moves the pager to the next page (wrapping around) and scrolls that page's list back to its start.
 */
internal fun pagerAutoScroll(
    pagerState: PagerState,
    lazyListStates: List<LazyListState>,
): suspend CoroutineScope.() -> Unit = {
    val nextPage = (pagerState.currentPage + 1) % pagerState.pageCount
    pagerState.scrollToPage(nextPage)
    lazyListStates[nextPage].scrollToItem(0)
}
