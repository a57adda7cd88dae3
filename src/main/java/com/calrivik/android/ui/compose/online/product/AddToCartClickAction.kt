/*
 * Handles an add-to-cart tap. When the button is enabled and the selected variant has no quantity
 * below 1 in the cart, it sends a tracking event and asks the basket to add that variant.
 * AddToCart is then sent to the screen in every case.
 */
package com.calrivik.android.ui.compose.online.product

import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent

internal class AddToCartClickAction(
    private val state: OnlineProductDetailViewState,
    private val onEvent: (OnlineProductDetailEvent) -> Unit,
    private val onAddToBasket: (AddToBasketEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (state.addToCartButtonEnabled) {
            // A variant that already has a quantity of 1 or more skips the basket call.
            if (state.quantityMap[state.selectedVariantItem?.id].orZero() < 1) {
                onEvent(OnlineProductDetailEvent.OnWawLabsEvent)
                val click = AddToBasketEvent.OnAddToBasketClick(
                    itemId = state.selectedVariantItem?.id.orEmpty(),
                    baseId = state.selectedVariantItem?.baseId,
                    showVariantModal = false,
                )
                onAddToBasket(click)
            }
        }
        onEvent(OnlineProductDetailEvent.AddToCart)
    }
}
