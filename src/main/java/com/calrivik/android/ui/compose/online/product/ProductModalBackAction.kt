/*
 * Sends the product-modal dismiss event first, then Back, always in that order.
 */
package com.calrivik.android.ui.compose.online.product

class ProductModalBackAction(private val onEvent: (OnlineProductDetailEvent) -> Unit) {
    operator fun invoke() {
        onEvent(OnlineProductDetailEvent.OnProductModalDismiss)
        onEvent(OnlineProductDetailEvent.Back)
    }
}
