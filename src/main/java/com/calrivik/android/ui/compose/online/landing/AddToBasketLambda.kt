/*
 * Wraps an item id and an optional baseId in OnAddToBasketClick for the event callback. A missing
 * baseId becomes an empty string, never null.
 */
package com.calrivik.android.ui.compose.online.landing

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent

class AddToBasketLambda(
    private val onEvent: (AddToBasketEvent) -> Unit,
) : (String, String?) -> Unit {
    override fun invoke(itemId: String, baseId: String?) {
        return onEvent(
                AddToBasketEvent.OnAddToBasketClick(
                itemId = itemId,
                baseId = baseId.orEmpty(),
            )
            )
    }
}
