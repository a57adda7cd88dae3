/*
 * Wraps the NavigateToBarcode effect in a no-argument function; the companion instance lets every
 * caller share one object.
 */
package com.calrivik.android.ui.compose.online.order.list

internal class NavigateToBarcodeLambda : () -> OnlineMyOrdersListEffect.NavigateToBarcode {
  override fun invoke(): OnlineMyOrdersListEffect.NavigateToBarcode =
      OnlineMyOrdersListEffect.NavigateToBarcode

  companion object {
    val instance: NavigateToBarcodeLambda = NavigateToBarcodeLambda()
  }
}
