/*
 * A no-argument callback that sends the basket-merged dialog dismiss event to the handler.
 */
package com.calrivik.android.ui.compose.online.basket

class BasketMergedDismissHandler(private val onEvent: (OnlineBasketEvent) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(OnlineBasketEvent.OnDismissBasketMergedDialog)
}
