package com.calrivik.android.ui.compose.online.landing

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent

class AddToBasketLambda3(
    private val onAddToBasket: (AddToBasketEvent) -> Unit
) : (String, String) -> Unit {

    /**
     * Leaves sendFrom and recommendedProduct unset, so the event uses its own defaults.
     */
    override fun invoke(id: String, baseId: String) {
        onAddToBasket(
            AddToBasketEvent.OnAddToBasketClick(
                productId = id,
                baseProductId = baseId
            )
        )
    }
}
