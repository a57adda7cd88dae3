/*
 * Turns an add-to-basket click into an AddToBasketEvent.OnAddToBasketClick for the caller's event
 * sink. A missing base id is sent as an empty string.
 */
package com.calrivik.android.ui.compose.online.search

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent

class AddToBasketClickHandler(
    private val onEvent: (AddToBasketEvent) -> Unit,
) : (String, String?) -> Unit {

    override fun invoke(
        id: String,
        baseId: String?,
    ) {
        onEvent(
            AddToBasketEvent.OnAddToBasketClick(
                itemId = id,
                baseId = baseId.orEmpty(),
            )
        )
    }
}
