/*
 * A no-argument callback that sends the navigate-to-checkout event to the handler.
 */
package com.calrivik.android.ui.compose.online.basket

class NavigateToCheckoutLambda(private val onEvent: (OnlineBasketEvent) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(OnlineBasketEvent.NavigateToCheckout)
}
