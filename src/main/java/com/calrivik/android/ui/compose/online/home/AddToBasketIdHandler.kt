/*
 * Adapts a two-argument click callback into an add-to-basket event for the given product id.
 */
package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent

class AddToBasketIdHandler(
    private val onEvent: (AddToBasketEvent) -> Unit
) : (String, String?) -> Unit {
    override fun invoke(id: String, baseId: String?) {
        // A null baseId becomes an empty string.
        onEvent(AddToBasketEvent.OnAddToBasketClick(id, baseId.orEmpty()))
    }
}
