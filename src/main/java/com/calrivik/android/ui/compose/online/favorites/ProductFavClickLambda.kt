/*
 * Turns a tap on a product's favorite control, given as its product id, into the matching
 * favorites event.
 */
package com.calrivik.android.ui.compose.online.favorites

class ProductFavClickLambda(
    val onEvent: (OnlineFavoritesEvent) -> Unit,
) : (String) -> Unit {
    override fun invoke(
        productId: String,
    ) {
        onEvent(
            OnlineFavoritesEvent.OnProductFavClick(
                productId = productId,
            ),
        )
    }
}
