/*
 * Forwards each product id to the handler as a product-click event.
 */
package com.calrivik.android.ui.compose.online.home

class ProductClickLambda(
    private val onEvent: (OnlineHomeEvent) -> Unit
): (String) -> Unit {
    override fun invoke(id: String) {
        onEvent(OnlineHomeEvent.OnProductClick(id))
    }
}
