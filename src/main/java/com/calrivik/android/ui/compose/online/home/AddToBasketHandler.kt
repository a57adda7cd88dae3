/*
 * Adapts an (id, name) callback into an add-to-basket click event, turning a null product name
 * into an empty string.
 */
package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent

class AddToBasketHandler(
    private val onAddToBasket: (AddToBasketEvent) -> Unit
) : (String, String?) -> Unit {
    override fun invoke(id: String, productName: String?) {
        onAddToBasket(AddToBasketEvent.OnAddToBasketClick(id, productName ?: ""))
    }
}
