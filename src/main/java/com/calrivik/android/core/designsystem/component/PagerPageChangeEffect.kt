/*
 * Reports the pager's current page to the optional callback and does nothing when the callback is
 * null.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.foundation.pager.PagerState

suspend fun pagerPageChangeEffect(onPageChanged: ((Int) -> Unit)?, pagerState: PagerState) {
    onPageChanged?.invoke(pagerState.currentPage)
}
