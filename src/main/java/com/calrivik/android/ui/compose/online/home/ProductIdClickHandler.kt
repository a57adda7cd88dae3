/*
 * Maps an (id, name) click to OnProductClick; the name is ignored and only the id is sent.
 */
package com.calrivik.android.ui.compose.online.home

/**
 * Dispatches ProductClick event.
 */
class ProductIdClickHandler(
    private val onProductClick: (OnlineHomeEvent) -> Unit
) : (String, String?) -> Unit {
    override fun invoke(productId: String, productName: String?) {
        onProductClick(OnlineHomeEvent.OnProductClick(productId))
    }
}
