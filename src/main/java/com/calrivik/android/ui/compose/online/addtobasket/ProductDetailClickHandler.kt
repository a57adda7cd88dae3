/*
 * Single-argument callback that wraps a product id in a product-detail click event.
 */
package com.calrivik.android.ui.compose.online.addtobasket

class ProductDetailClickHandler(
    private val onEvent: (AddToBasketEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(productId: String) {
        onEvent(AddToBasketEvent.OnProductDetailClick(productId))
    }
}
