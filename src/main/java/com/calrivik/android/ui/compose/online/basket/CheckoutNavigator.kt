/*
 * A stateless singleton function that always yields the NavigateToCheckout effect.
 */
package com.calrivik.android.ui.compose.online.basket

object CheckoutNavigator : () -> OnlineBasketEffect {
    override fun invoke(): OnlineBasketEffect = OnlineBasketEffect.NavigateToCheckout
}
