/*
 * Advances the pager one page, shows that page's list from its first item, then clears the end
 * flag.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import kotlin.jvm.internal.Ref

suspend fun AutoScrollToNextPage(pagerState: PagerState, listStates: List<LazyListState>, reachedEnd: Ref.BooleanRef) {
	// With 4 pages, page 3 wraps to page 0.
	val nextPage = (pagerState.currentPage + 1) % pagerState.pageCount

	pagerState.scrollToPage(nextPage)
	listStates[nextPage].scrollToItem(0)

	reachedEnd.element = false
}
