/*
 * Sends a product-click event carrying each selected product id.
 */
package com.calrivik.android.ui.compose.online.home

class ProductSelectLambda(private val onEvent: (OnlineHomeEvent) -> Unit): (String) -> Unit {
    override fun invoke(id: String) {
        onEvent(OnlineHomeEvent.OnProductClick(id))
    }

}
