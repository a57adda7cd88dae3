/*
 * Adapts a three-argument product callback into an add-to-basket event and forwards it to the
 * single event handler given at construction.
 */
package com.calrivik.android.ui.compose.online.landing

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent

/**
 * Add-to-basket with cartUpdateType "advanced"; the nullable base and recommended ids pass
 * through unchanged.
 */
class AddToBasketAdvancedLambda(
    private val onAddToBasket: (AddToBasketEvent) -> Unit
) : (String, String?, String?) -> Unit {

    /**
     * The product id becomes itemId without any check, so an empty id is forwarded as is.
     */
    override fun invoke(productId: String, baseProductId: String?, recommendedProduct: String?) {
        onAddToBasket(
            AddToBasketEvent.OnAddToBasketClick(
                itemId = productId,
                baseId = baseProductId,
                cartUpdateType = "advanced",
                recommendedCode = recommendedProduct
            )
        )
    }
}
