/*
 * Adapts a (productId, baseId) click into AddToBasketEvent.OnAddToBasketClick for onEvent, always
 * attaching the same fixed recommendedCode. LastVisitedAddToBasketClickHandler does the same with
 * a different code.
 */
package com.calrivik.android.ui.compose.online.basket.empty

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent

class AddToBasketClickHandler(
    private val onEvent: (AddToBasketEvent) -> Unit
) : (String, String) -> Unit{
    override fun invoke(productId: String, baseId: String) {
        onEvent(
            AddToBasketEvent.OnAddToBasketClick(
                productId,
                baseId,
                recommendedCode = "f71ae6a0a54e33a7d6c730d37e7681f7"
            )
        )
    }
}
