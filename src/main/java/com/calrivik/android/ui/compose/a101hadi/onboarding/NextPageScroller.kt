/*
 * Advances a pager by one animated page, or calls onLastPage instead when the pager is already on
 * its final page.
 */
package com.calrivik.android.ui.compose.a101hadi.onboarding

import androidx.compose.foundation.pager.PagerState

internal class NextPageScroller(
    private val pagerState: PagerState,
    private val onLastPage: () -> Unit,
) {
    suspend operator fun invoke() {
        // For example, with three pages, pages 0 and 1 scroll forward and page 2 calls onLastPage.
        if (pagerState.currentPage < pagerState.pageCount - 1) {
            pagerState.animateScrollToPage(pagerState.currentPage + 1)
        } else {
            onLastPage()
        }
    }
}
