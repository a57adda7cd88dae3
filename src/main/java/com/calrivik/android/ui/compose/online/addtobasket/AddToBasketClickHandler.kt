/*
 * Turns a three-argument callback into an add-to-basket event: the product id becomes the event's
 * item id, and the base id and nullable recommended code pass through unchanged.
 */
package com.calrivik.android.ui.compose.online.addtobasket

class AddToBasketClickHandler(
    private val onEvent: (AddToBasketEvent) -> Unit
) : (String, String, String?) -> Unit {
    override fun invoke(productId: String, baseId: String, recommendedCode: String?) {
        onEvent(
            AddToBasketEvent.OnAddToBasketClick(
                itemId = productId,
                baseId = baseId,
                recommendedCode = recommendedCode
            )
        )
    }
}
