/*
 * Forwards a tapped product's id to the basket as a ProductClicked event.
 */
package com.calrivik.android.ui.compose.online.basket

class ProductClickHandler(
    private val onEvent: (OnlineBasketEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(productId: String) {
        onEvent.invoke(OnlineBasketEvent.ProductClicked(productId))
    }
}
