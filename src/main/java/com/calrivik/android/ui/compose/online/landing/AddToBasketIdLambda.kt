/*
 * Sends OnAddToBasketClick with the product id to the event callback. Because of orEmpty, a null
 * baseId reaches the event as an empty string.
 */
package com.calrivik.android.ui.compose.online.landing

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent

class AddToBasketIdLambda(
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
