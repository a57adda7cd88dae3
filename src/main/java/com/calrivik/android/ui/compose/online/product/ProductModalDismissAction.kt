/*
 * Wraps the event callback so that calling it sends the product-modal dismiss event.
 */
package com.calrivik.android.ui.compose.online.product

class ProductModalDismissAction(private val onEvent: (OnlineProductDetailEvent) -> Unit) {
    operator fun invoke() {
        onEvent(OnlineProductDetailEvent.OnProductModalDismiss)
    }
}
