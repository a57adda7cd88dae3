/*
 * Sends the product-view event to the callback. Because invoke is marked suspend, callers must run
 * it inside a coroutine.
 */
package com.calrivik.android.ui.compose.online.product

class ProductViewEventAction(private val onEvent: (OnlineProductDetailEvent) -> Unit) {
    suspend operator fun invoke() {
        onEvent(OnlineProductDetailEvent.OnWawLabsProductViewEvent)
    }
}
