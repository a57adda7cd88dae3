/*
 * Suspend effect that jumps pagerState to page with no animation.
 */
package com.calrivik.android.ui.compose.online.product

import androidx.compose.foundation.pager.PagerState

class PagerScrollToPageEffect(
    private val page: Int,
    private val pagerState: PagerState,
) {
    suspend operator fun invoke() {
        // Page 0 and negative pages are skipped, so the pager stays where it is.
        if (page > 0) pagerState.scrollToPage(page)
    }

}
