/*
 * Adapts an item and base id click into an add-to-basket event for the handler.
 */
package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent

class AddToBasketClickHandler(private val onAddToBasket: (AddToBasketEvent.OnAddToBasketClick) -> Unit) : (String, String?) -> Unit {
    override fun invoke(itemId: String, baseId: String?) {
        onAddToBasket(AddToBasketEvent.OnAddToBasketClick(
            itemId,
            baseId ?: "",
        ))
    }
}
