/*
 * Offers one shared no-argument function returning the NavigateToSignIn effect, held in the
 * companion instance for reuse.
 */
package com.calrivik.android.ui.compose.online.order.list

internal class NavigateToSignInLambda : () -> OnlineMyOrdersListEffect.NavigateToSignIn {
  override fun invoke(): OnlineMyOrdersListEffect.NavigateToSignIn =
      OnlineMyOrdersListEffect.NavigateToSignIn

  companion object {
    val instance: NavigateToSignInLambda = NavigateToSignInLambda()
  }
}
