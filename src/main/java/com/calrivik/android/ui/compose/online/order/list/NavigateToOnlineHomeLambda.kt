/*
 * Gives a shared no-argument function that yields the NavigateToOnlineHome effect, for passing
 * where an effect factory is expected.
 */
package com.calrivik.android.ui.compose.online.order.list

internal class NavigateToOnlineHomeLambda : () -> OnlineMyOrdersListEffect.NavigateToOnlineHome {
  override fun invoke(): OnlineMyOrdersListEffect.NavigateToOnlineHome =
      OnlineMyOrdersListEffect.NavigateToOnlineHome

  companion object {
    val instance: NavigateToOnlineHomeLambda = NavigateToOnlineHomeLambda()
  }
}
