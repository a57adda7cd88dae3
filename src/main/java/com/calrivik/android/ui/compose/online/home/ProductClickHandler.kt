/*
 * Turns a product click into an OnProductClick event carrying the product id.
 */
package com.calrivik.android.ui.compose.online.home

class ProductClickHandler(private val onProductClick: (OnlineHomeEvent) -> Unit) : (String, String?) -> Unit {
    override fun invoke(productId: String, recommendedCode: String?) {
        onProductClick(OnlineHomeEvent.OnProductClick(productId))
    }
}
