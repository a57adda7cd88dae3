/*
 * Turns a single sku click into a ProductClicked event. The sku is sent as the id together with a
 * fixed recommendation code.
 */
package com.calrivik.android.ui.compose.online.basket

class ProductClickHandler2(
    private val onEvent: (OnlineBasketEvent) -> Unit
) : Function1<String, Unit> {
    override fun invoke(sku: String) {
        onEvent(
            OnlineBasketEvent.ProductClicked(
                id = sku,
                recommendedCode = "0c2a982422d1a34e0b1f7797ead93cb6"
            )
        )
    }
}
