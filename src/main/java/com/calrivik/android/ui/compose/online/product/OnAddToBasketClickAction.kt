/*
 * Turns an add-to-basket tap with product and base ids into an AddToBasketEvent sent through the
 * supplied onEvent callback.
 */
package com.calrivik.android.ui.compose.online.product

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent

class OnAddToBasketClickAction(
    val onEvent: (AddToBasketEvent) -> Unit,
) : Function2<String, String, Unit> {
    override fun invoke(
        productId: String,
        baseId: String,
    ) {
        // recommendedCode is always the same fixed constant, whatever the caller passes.
        onEvent(
            AddToBasketEvent.OnAddToBasketClick(
                productId,
                baseId,
                recommendedCode = "7341fd60a7f40bf621c7f90b2585ecd7",
            )
        )
    }
}
