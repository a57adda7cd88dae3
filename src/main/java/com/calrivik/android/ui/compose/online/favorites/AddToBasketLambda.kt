/*
 * Turns an item id and optional base id into an add-to-basket event.
 */
package com.calrivik.android.ui.compose.online.favorites

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent

class AddToBasketLambda(
    val onEvent: (AddToBasketEvent) -> Unit,
) : (String, String?) -> Unit {
    override fun invoke(
        id: String,
        baseId: String?,
    ) {
        onEvent(
            AddToBasketEvent.OnAddToBasketClick(
                itemId = id,
                baseId = baseId ?: "",
            ),
        )
    }
}
