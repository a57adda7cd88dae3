/*
 * Runs as a suspending effect that mirrors the first visible item's scroll offset, taken from the
 * list on the pager's current page, into scrollOffsetState. On each emitted offset it calls
 * selectVisibleProduct with the selected-product holder. The page is read once for the initial
 * value, and PagerScrollStateLambda variant 0 rereads it on every snapshot pass.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

import kotlinx.coroutines.CoroutineScope

class PagerScrollOffsetEffect(
    private val lazyListStates: List<LazyListState>,
    private val pagerState: PagerState,
    private val scrollOffsetState: MutableIntState,
    private val selectedProductId: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends in collect for as long as the calling coroutine stays active. snapshotFlow skips
     * values equal to the previous one, so an unchanged offset triggers nothing.
     */
    override suspend fun invoke(
        p1: CoroutineScope,
    ) {
        // lazyListStates needs an entry for every page index, or this lookup throws
        // IndexOutOfBoundsException.
        val currentPage = pagerState.currentPage
        scrollOffsetState.intValue =
            lazyListStates[currentPage].firstVisibleItemScrollOffset
        // Follows the scroll offset of the list on the current page
        snapshotFlow(PagerScrollStateLambda(lazyListStates, pagerState, 0))
            .collect { offset ->
                scrollOffsetState.intValue = offset as Int
                selectVisibleProduct(
                    selectedProductId = selectedProductId,
                )
            }
    }
}
