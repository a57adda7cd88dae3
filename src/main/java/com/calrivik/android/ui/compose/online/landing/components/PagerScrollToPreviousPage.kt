/*
 * Suspend function object that animates a pager back one page, wrapping from the first page to the
 * last.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope

internal class PagerScrollToPreviousPage(
    private val pagerState: PagerState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Wraps around to the last page from the first one
        if (pagerState.currentPage == 0)
            // The target comes from the pager's own pageCount rather than an item list, so with 5
            // pages, page 0 goes to page 4.
            pagerState.animateScrollToPage(pagerState.pageCount - 1)
        else
            pagerState.animateScrollToPage((pagerState.currentPage - 1).coerceAtLeast(0))
    }
}
