/*
 * Adapts a three-argument click callback (product id, line id, recommended codes) into one
 * OnAddToBasketClick event passed to the handler.
 */
package com.calrivik.android.ui.compose.online.basket

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent

class AddToBasketClickAdapter(private val onAddToBasket: (AddToBasketEvent.OnAddToBasketClick) -> Unit) :
    (String, String?, String?) -> Unit {
    override fun invoke(productId: String, lineId: String?, recommendedCodes: String?) {
        onAddToBasket(
            AddToBasketEvent.OnAddToBasketClick(
                productId = productId,
                lineId = lineId,
                originBasketRecommendation = "advanced",
                recommendedCodes = recommendedCodes
            )
        )
    }
}
