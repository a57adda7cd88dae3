/*
 * Forwards id and base id as an add-to-basket click, discarding the third argument and sending a
 * null base id as an empty string.
 */
package com.calrivik.android.ui.compose.online.landing

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent

class AddToBasketWithIdLambda(private val onEvent: (AddToBasketEvent) -> Unit) : (String, String?, String?) -> Unit {
    override fun invoke(id: String, baseId: String?, ignored: String?) {
        onEvent(AddToBasketEvent.OnAddToBasketClick(id, baseId ?: ""))
    }
}
