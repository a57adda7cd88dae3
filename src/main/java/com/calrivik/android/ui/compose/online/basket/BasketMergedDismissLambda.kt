/*
 * A no-argument callback that forwards the dismiss event for the basket-merged dialog to the
 * handler.
 */
package com.calrivik.android.ui.compose.online.basket

class BasketMergedDismissLambda(private val onEvent: (OnlineBasketEvent) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(OnlineBasketEvent.OnDismissBasketMergedDialog)
}
