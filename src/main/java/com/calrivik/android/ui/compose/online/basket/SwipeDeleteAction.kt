/*
 * Sends a delete event for the swiped item, then animates the row back to anchor 0; a missing sku
 * is sent as the text "null" by toString().
 */
package com.calrivik.android.ui.compose.online.basket

import androidx.compose.material.SwipeableState

class SwipeDeleteAction(
    private val onEvent: (OnlineBasketEvent) -> Unit,
    private val item: ItemWithInsurance,
    private val swipeableState: SwipeableState<Int>
) {
    suspend operator fun invoke() {
        onEvent.invoke(
            OnlineBasketEvent.OnSwipeDeleteSelectedProduct(item.cartItemWithInsurance?.sku.toString())
        )
        swipeableState.animateTo(0)
    }
}
