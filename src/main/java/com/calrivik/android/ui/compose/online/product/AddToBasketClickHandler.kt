/*
 * Adapts a basket callback into a plain (productId, baseId) function, wrapping each click in an
 * OnAddToBasketClick event with the same fixed recommendedCode.
 */
package com.calrivik.android.ui.compose.online.product

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent

class AddToBasketClickHandler(private val onAddToBasketClick: (AddToBasketEvent) -> Unit) : (String, String) -> Unit {
    override fun invoke(productId: String, baseId: String) {
        onAddToBasketClick(
            AddToBasketEvent.OnAddToBasketClick(productId, baseId, recommendedCode = "716d3a14ef4c35d7b5a3b4571cc77a84")
        )
    }
}
