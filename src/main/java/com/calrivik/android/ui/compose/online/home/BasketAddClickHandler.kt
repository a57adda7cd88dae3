package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent

/**
 * Dispatches an add-to-basket click for the given product id.
 */
class BasketAddClickHandler(
    private val onAddToBasket: (AddToBasketEvent) -> Unit
) : (String, String?) -> Unit {
    override fun invoke(id: String, productName: String?) {
        // Same as AddToBasketHandler: a null product name becomes an empty string.
        onAddToBasket(AddToBasketEvent.OnAddToBasketClick(id, productName ?: ""))
    }
}
