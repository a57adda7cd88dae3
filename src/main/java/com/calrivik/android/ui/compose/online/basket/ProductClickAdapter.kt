/*
 * Maps a product click's id and recommended codes onto a ProductClicked event; the plural argument
 * fills the singular recommendedCode field.
 */
package com.calrivik.android.ui.compose.online.basket

class ProductClickAdapter(
    private val onProductClicked: (OnlineBasketEvent.ProductClicked) -> Unit
) : (String, String?) -> Unit {
    override fun invoke(productId: String, recommendedCodes: String?) {
        onProductClicked(
            OnlineBasketEvent.ProductClicked(
                id = productId,
                recommendedCode = recommendedCodes
            )
        )
    }
}
