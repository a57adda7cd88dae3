/*
 * Moves the pager back one page, shows that page's list from its first item, then clears the start
 * flag.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import com.calrivik.android.data.remote.model.output.superapp.LandingItem
import kotlin.jvm.internal.Ref

suspend fun AutoScrollToPreviousPage(
	pagerState: PagerState,
	item: LandingItem,
	listStates: List<LazyListState>,
	reachedStart: Ref.BooleanRef,
) {
	// Page 0 wraps to the last brand-item index, which is 3 for 4 items, while page 2 gives page
	// 1.
	val previousPage =
		if (pagerState.currentPage == 0) item.brandItems.size - 1 else (pagerState.currentPage - 1) % pagerState.pageCount
	pagerState.scrollToPage(previousPage)
	listStates[previousPage].scrollToItem(0)

	reachedStart.element = false
}
