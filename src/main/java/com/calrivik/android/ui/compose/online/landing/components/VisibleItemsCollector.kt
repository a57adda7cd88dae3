/*
 * Turns pager pages when the current page's list stays at an edge while canScroll is false. The
 * selectedId flag picks the direction: true pages forward from the last product and false pages
 * back from item 0. Both edges follow a two-step rule on shared Ref flags, which the launched
 * helpers clear after they scroll.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.common.extensions.visibleItems
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.data.remote.model.output.superapp.LandingItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

private class VisibleItemsCollector(
	private val listStates: List<LazyListState>,
	private val pagerState: PagerState,
	private val item: LandingItem,
	private val reachedEnd: Ref.BooleanRef,
	private val scope: CoroutineScope,
	private val reachedStart: Ref.BooleanRef,
	private val selectedId: MutableState<Boolean>,
) : FlowCollector<Boolean> {
	override suspend fun emit(canScroll: Boolean) {
		listStates[pagerState.currentPage]
			.visibleItems(100f)
			.lastOrNull()
			?.also {
				// A null landingProducts list gives -1 here, which no visible index matches, so
				// nothing happens.
				if (it.index == (item.brandItems[pagerState.currentPage] as LandingDetailItem).landingProducts?.size.orZero() - 1) {
					// The flag is read before it is set below, so the first false emission only
					// arms reachedEnd and a later one launches the page turn.
					if (canScroll.not() && reachedEnd.element && selectedId.value) {
						scope.launch {
							AutoScrollToNextPage(
								pagerState,
								listStates,
								reachedEnd,
							)
						}
					}
					if (canScroll.not()) {
						reachedEnd.element = true
					}
				}
			}
		listStates[pagerState.currentPage]
			.visibleItems(100f)
			.firstOrNull()
			?.also {
				// The same two-step rule applies at item 0 when selectedId is false.
				if (it.index == 0 && !selectedId.value) {
					if (canScroll.not() && reachedStart.element && !selectedId.value) {
						scope.launch {
							AutoScrollToPreviousPage(
								pagerState,
								item,
								listStates,
								reachedStart,
							)
						}
					}
					if (canScroll.not()) {
						reachedStart.element = true
					}
				}
			}
	}
}
