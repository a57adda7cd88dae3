/*
 * Adapts a two-string click callback into an add-to-basket click event, attaching the same fixed
 * recommendedCode to every click.
 */
package com.calrivik.android.ui.compose.online.landing

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent

class AddToBasketClickLambda(private val onEvent: (AddToBasketEvent) -> Unit) : (String, String) -> Unit {
    override fun invoke(productId: String, baseId: String) {
        onEvent(AddToBasketEvent.OnAddToBasketClick(productId, baseId, recommendedCode = "7341fd60a7f40bf621c7f90b2585ecd7"))
    }
}
