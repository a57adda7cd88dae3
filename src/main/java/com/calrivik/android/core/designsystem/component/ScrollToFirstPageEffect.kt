/*
 * Suspends while the pager animates back to page index zero.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.pager.PagerState

suspend fun scrollToFirstPageEffect(pagerState: PagerState) {
    pagerState.animateScrollToPage(0)
}
