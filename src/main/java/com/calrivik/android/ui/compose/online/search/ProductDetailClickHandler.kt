/*
 * Forwards a product tap as an OnProductDetailClick with the product id and a fixed
 * recommendedCode.
 */
package com.calrivik.android.ui.compose.online.search

class ProductDetailClickHandler(
    private val onEvent: (OnlineSearchEvent) -> Unit,
) : (String) -> Unit {

    override fun invoke(productId: String) {
        onEvent(
            OnlineSearchEvent.OnProductDetailClick(
                id = productId,
                recommendedCode = "36be577ade1f44cd2f4d9b151e158585",
            )
        )
    }
}
