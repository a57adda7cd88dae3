/*
 * Forwards a product id and optional base id as an add-to-basket click event, sending a null base
 * id as an empty string.
 */
package com.calrivik.android.ui.compose.online.landing

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent

class AddToBasketLambda2(private val onEvent: (AddToBasketEvent) -> Unit) : (String, String?) -> Unit {
    override fun invoke(id: String, baseId: String?) {
        onEvent(AddToBasketEvent.OnAddToBasketClick(id, baseId ?: ""))
    }
}
