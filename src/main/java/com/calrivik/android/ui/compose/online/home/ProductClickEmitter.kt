/*
 * Wraps a product id in a product-click event and hands it to the callback.
 */
package com.calrivik.android.ui.compose.online.home

class ProductClickEmitter(
    private val onEvent: (OnlineHomeEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(productId: String) {
        onEvent(OnlineHomeEvent.OnProductClick(productId))
    }
}
