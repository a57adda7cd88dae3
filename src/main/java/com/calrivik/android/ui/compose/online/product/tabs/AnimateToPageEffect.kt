/*
 * Suspend function object that animates the pager to its stored page when run; the scope argument
 * it receives is not used.
 */
package com.calrivik.android.ui.compose.online.product.tabs

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class AnimateToPageEffect(
  private val page: Int,
  private val pagerState: PagerState,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    pagerState.animateScrollToPage(page)
  }
}
