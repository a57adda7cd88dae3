/*
 * Turns a click carrying a product id and a base id into an add-to-basket event. It passes both
 * ids through unchanged and adds a fixed "advanced" update type and a fixed recommendation code.
 */
package com.calrivik.android.ui.compose.online.basket

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent

class AddToBasketClickHandler(
    private val onEvent: (AddToBasketEvent) -> Unit
) : (String, String) -> Unit {
    override fun invoke(productId: String, baseId: String) {
        onEvent(
            AddToBasketEvent.OnAddToBasketClick(
                itemId = productId,
                baseId = baseId,
                cartUpdateType = "advanced",
                recommendedCode = "0c2a982422d1a34e0b1f7797ead93cb6"
            )
        )
    }
}
