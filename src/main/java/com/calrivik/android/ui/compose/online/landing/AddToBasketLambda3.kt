package com.calrivik.android.ui.compose.online.landing

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent

class AddToBasketLambda3(
    private val onAddToBasket: (AddToBasketEvent) -> Unit
) : (String, String) -> Unit {

    /**
     * Leaves cartUpdateType and recommendedCode unset, so the event uses its own defaults.
     */
    override fun invoke(id: String, baseId: String) {
        onAddToBasket(
            AddToBasketEvent.OnAddToBasketClick(
                itemId = id,
                baseId = baseId
            )
        )
    }
}
