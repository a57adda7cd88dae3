/*
 * Adapts a two-argument click callback into an add-to-basket event that carries the item id and
 * its recommended code.
 */
package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent

internal class AddToBasketClickHandler2(val onClick: (AddToBasketEvent) -> Unit): (String, String?) -> Unit {
    override fun invoke(id: String, personaRecommendedCode: String?) {
        // A null recommended code is sent as an empty string.
        onClick(AddToBasketEvent.OnAddToBasketClick(id, personaRecommendedCode ?: ""))
    }
}
