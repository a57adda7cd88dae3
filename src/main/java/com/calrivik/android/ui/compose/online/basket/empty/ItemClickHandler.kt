/*
 * Turns an item tap into BasketEmptyStateEvent.OnItemClick carrying the groupId and the same fixed
 * code that AddToBasketClickHandler uses.
 */
package com.calrivik.android.ui.compose.online.basket.empty

class ItemClickHandler(
    private val onEvent: (BasketEmptyStateEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(groupId: String) {
        onEvent(
            BasketEmptyStateEvent.OnItemClick(
                groupId,
                "f71ae6a0a54e33a7d6c730d37e7681f7"
            )
        )
    }
}
