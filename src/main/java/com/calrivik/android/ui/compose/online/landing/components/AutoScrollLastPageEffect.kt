package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun AutoScrollLastPageEffect(pagerState: PagerState, coroutineScope: CoroutineScope, isCoroutineScope: MutableState<Boolean>) {
    // Already on the last page before: move on, wrapping back to the first page
    if (isCoroutineScope.value && pagerState.currentPage == pagerState.pageCount - 1) {
        coroutineScope.launch { ScrollToNextPageSuspend(pagerState) }
    }
    // Records whether this pass ended on the last page, so the wrap above fires only on the next
    // pass that finds it still there.
    isCoroutineScope.value = pagerState.currentPage == pagerState.pageCount - 1
}
