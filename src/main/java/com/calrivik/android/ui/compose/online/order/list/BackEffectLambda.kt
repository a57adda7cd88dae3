/*
 * Supplies one shared, argument-free function that always returns the Back list effect object.
 */
package com.calrivik.android.ui.compose.online.order.list

internal class BackEffectLambda : () -> OnlineMyOrdersListEffect.Back {
  override fun invoke(): OnlineMyOrdersListEffect.Back = OnlineMyOrdersListEffect.Back

  companion object {
    val instance: BackEffectLambda = BackEffectLambda()
  }
}
