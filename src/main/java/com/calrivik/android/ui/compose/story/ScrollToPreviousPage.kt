/*
 * Coroutine block that animates the pager one page back from its current page. The pager's
 * onPrevious handler launches it in the shared scope.
 */
package com.calrivik.android.ui.compose.story

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalFoundationApi::class)
internal class ScrollToPreviousPage(
    private val pagerState: PagerState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = with(p1) {
        pagerState.animateScrollToPage(pagerState.currentPage - 1)
    }
}
