/*
 * Builds AddToBasketEvent.OnAddToBasketClick from productId and baseId with a fixed
 * recommendedCode that differs from AddToBasketClickHandler's, so the two product sections send
 * distinguishable events.
 */
package com.calrivik.android.ui.compose.online.basket.empty

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent

class LastVisitedAddToBasketClickHandler(
    private val onEvent: (AddToBasketEvent) -> Unit
) : (String, String) -> Unit{
    override fun invoke(productId: String, baseId: String) {
        onEvent(
            AddToBasketEvent.OnAddToBasketClick(
                productId,
                baseId,
                recommendedCode = "adcb9a975cc1d314d8f7897928219b94"
            )
        )
    }
}
