/*
 * On each call, checks whether the visible group's inner pager shows its last item. If auto scroll
 * is enabled, it launches a move to the next page.
 */
package com.calrivik.android.ui.compose.online.home

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.calrivik.android.common.extensions.orZero
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun SliderLastPageGuard(
    pagerStates: List<PagerState>,
    pagerState: PagerState,
    sliderList: SliderList,
    scope: CoroutineScope,
    autoScrollEnabled: MutableState<Boolean>,
) {
    val isLastPage =
        pagerStates[pagerState.currentPage].currentPage ==
            sliderList.items[pagerState.currentPage].items.size.orZero() - 1
    if (isLastPage && autoScrollEnabled.value) {
        // The scroll is launched in the given scope, so the guard itself never suspends.
        scope.launch { PagerAutoScrollCoroutine(pagerState, pagerStates).scrollToNextPage() }
        autoScrollEnabled.value = false
    }
    // The flag ends up equal to isLastPage for the next call.
    autoScrollEnabled.value = isLastPage
}
