/*
 * Wraps one suspend call that animates the given pager to a fixed page index.
 */
package com.calrivik.android.ui.compose.online.category.detail

import androidx.compose.foundation.pager.PagerState

class AnimateToPageCoroutine(
    private val pageIndex: Int,
    private val pagerState: PagerState,
) {
    suspend fun run() {
        pagerState.animateScrollToPage(pageIndex)
    }
}
