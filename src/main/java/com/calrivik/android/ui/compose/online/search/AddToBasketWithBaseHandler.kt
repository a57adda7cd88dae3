/*
 * Turns an add-to-basket click that always carries a base id into an
 * AddToBasketEvent.OnAddToBasketClick with a fixed recommendedCode.
 */
package com.calrivik.android.ui.compose.online.search

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent

class AddToBasketWithBaseHandler(
    private val onEvent: (AddToBasketEvent) -> Unit,
) : (String, String) -> Unit {

    override fun invoke(
        id: String,
        baseId: String,
    ) {
        onEvent(
            AddToBasketEvent.OnAddToBasketClick(
                itemId = id,
                baseId = baseId,
                recommendedCode = "36be577ade1f44cd2f4d9b151e158585",
            )
        )
    }
}
