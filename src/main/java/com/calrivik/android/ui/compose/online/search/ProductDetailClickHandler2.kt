/*
 * Wraps a product id in a product-detail click event and forwards it to the callback.
 */
package com.calrivik.android.ui.compose.online.search

internal class ProductDetailClickHandler2(private val callback: (OnlineSearchEvent) -> Unit) : (String) -> Unit {
    override operator fun invoke(id: String) {
        callback.invoke(OnlineSearchEvent.OnProductDetailClick(id))
    }
}
