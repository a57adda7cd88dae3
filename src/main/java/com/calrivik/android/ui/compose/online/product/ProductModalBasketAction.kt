/*
 * Closes the product modal first, then sends the basket click, always in that order.
 */
package com.calrivik.android.ui.compose.online.product

class ProductModalBasketAction(private val onEvent: (OnlineProductDetailEvent) -> Unit) {
    operator fun invoke() {
        onEvent(OnlineProductDetailEvent.OnProductModalDismiss)
        onEvent(OnlineProductDetailEvent.OnBasketClick)
    }
}
