/*
 * Turns a basket click with an id and optional value into an add-to-basket event for the callback.
 */
package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent

class AddToBasketClickEmitter(
    private val onEvent: (AddToBasketEvent) -> Unit
) : (String, String?) -> Unit {
    override fun invoke(id: String, value: String?) {
        // A null value is passed on as an empty string, so the event never carries null.
        onEvent(AddToBasketEvent.OnAddToBasketClick(id, value.orEmpty()))
    }
}
