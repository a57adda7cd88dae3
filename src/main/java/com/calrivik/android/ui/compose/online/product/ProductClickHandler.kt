/*
 * Wraps a product-id click into an OnProductClick event with a fixed code string and forwards it
 * to the callback.
 */
package com.calrivik.android.ui.compose.online.product

class ProductClickHandler(
    private val onProductClick: (OnlineProductDetailEvent) -> Unit,
) : (String) -> Unit {
    override fun invoke(productId: String) {
        onProductClick(OnlineProductDetailEvent.OnProductClick(productId, "716d3a14ef4c35d7b5a3b4571cc77a84"))
    }
}
