/*
 * Provides a single reusable function that returns the NavigateToPreviousOrders effect; callers
 * use the companion instance instead of creating new lambdas.
 */
package com.calrivik.android.ui.compose.online.order.list

internal class NavigateToPreviousOrdersLambda : () -> OnlineMyOrdersListEffect.NavigateToPreviousOrders {
  override fun invoke(): OnlineMyOrdersListEffect.NavigateToPreviousOrders =
      OnlineMyOrdersListEffect.NavigateToPreviousOrders

  companion object {
    val instance: NavigateToPreviousOrdersLambda = NavigateToPreviousOrdersLambda()
  }
}
