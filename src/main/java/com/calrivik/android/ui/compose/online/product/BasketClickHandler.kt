/*
 * Turns a no-argument click into an OnBasketClick event sent through onEvent.
 */
package com.calrivik.android.ui.compose.online.product

internal class BasketClickHandler(
    private val onEvent: (OnlineProductDetailEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineProductDetailEvent.OnBasketClick)
    }
}
