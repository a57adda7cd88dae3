/*
 * Forwards an add-to-basket tap as OnAddToBasketClick to the event callback. A null baseId is
 * replaced by an empty string through orEmpty, so the event's baseId is never null.
 */
package com.calrivik.android.ui.compose.online.landing

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent

class AddToBasketCartLambda(
    private val onEvent: (AddToBasketEvent) -> Unit,
) : (String, String?) -> Unit {
    override fun invoke(productId: String, baseId: String?) {
        return onEvent(
                AddToBasketEvent.OnAddToBasketClick(
                itemId = productId,
                baseId = baseId.orEmpty(),
            )
            )
    }
}
