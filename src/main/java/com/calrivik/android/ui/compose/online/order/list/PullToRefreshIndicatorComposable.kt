package com.calrivik.android.ui.compose.online.order.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.calrivik.android.core.designsystem.component.PullToRefreshState

/**
 * Fits the three-argument indicator slot onto CustomPullToRefreshIndicator.
 */
internal class PullToRefreshIndicatorComposable : @Composable (PullToRefreshState, Dp, Dp) -> Unit {
  @Composable
  override operator fun invoke(
    pullToRefreshState: PullToRefreshState,
    indicatorOffset: Dp,
    indicatorSize: Dp,
  ) {
    // The offset goes first and the state second, the reverse of this lambda's own parameter
    // order.
    CustomPullToRefreshIndicator(
      indicatorOffset,
      pullToRefreshState,
    )
  }

  companion object {
    // Handed on as a composable lambda: the class itself is not called through the function type's invoke.
    val instance: @Composable (PullToRefreshState, Dp, Dp) -> Unit = { state, offset, size -> PullToRefreshIndicatorComposable()(state, offset, size) }
  }
}
