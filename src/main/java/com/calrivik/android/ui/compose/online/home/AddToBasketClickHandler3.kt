/*
 * Adapts a three-argument click callback into an add-to-basket event and drops the third argument.
 */
package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent

class AddToBasketClickHandler3(
    private val onEvent: (AddToBasketEvent) -> Unit
) : (String, String?, String?) -> Unit {
    override fun invoke(id: String, baseId: String?, ignored: String?) {
        // A null baseId is passed on as an empty string.
        onEvent(AddToBasketEvent.OnAddToBasketClick(id, baseId.orEmpty()))
    }
}
