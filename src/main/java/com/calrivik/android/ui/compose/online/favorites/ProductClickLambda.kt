/*
 * Turns a product click, given as the product id, into a product-click event for the favorites
 * handler.
 */
package com.calrivik.android.ui.compose.online.favorites

class ProductClickLambda(
    val onEvent: (OnlineFavoritesEvent) -> Unit,
) : (String) -> Unit {
    override fun invoke(
        productId: String,
    ) {
        onEvent(
            OnlineFavoritesEvent.OnProductClick(
                productId = productId,
            ),
        )
    }
}
