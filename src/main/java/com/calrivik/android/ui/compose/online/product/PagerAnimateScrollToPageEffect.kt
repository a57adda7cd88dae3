/*
 * Suspend effect that animates pagerState to the given page and returns when the scroll ends.
 */
package com.calrivik.android.ui.compose.online.product

import androidx.compose.foundation.pager.PagerState

class PagerAnimateScrollToPageEffect(
    private val page: Int,
    private val pagerState: PagerState,
) {
    suspend operator fun invoke() = pagerState.animateScrollToPage(page = page)
}
