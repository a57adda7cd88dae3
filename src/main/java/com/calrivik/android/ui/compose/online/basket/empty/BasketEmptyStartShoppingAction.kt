/*
 * Turns the start-shopping click into a plain callback emitting OnClickStartShopping through
 * onEvent.
 */
package com.calrivik.android.ui.compose.online.basket.empty

class BasketEmptyStartShoppingAction(
    private val onEvent: (BasketEmptyStateEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(BasketEmptyStateEvent.OnClickStartShopping)
    }
}
