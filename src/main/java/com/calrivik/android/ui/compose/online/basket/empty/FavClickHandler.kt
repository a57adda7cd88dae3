/*
 * Adapts a product list's favourite callback into BasketEmptyStateEvent.OnFavClick, forwarding
 * only the product id to onEvent.
 */
package com.calrivik.android.ui.compose.online.basket.empty

class FavClickHandler(
    private val onEvent: (BasketEmptyStateEvent) -> Unit
) : (String, Boolean) -> Unit{
    override fun invoke(id: String, isSelected: Boolean) {
        onEvent(
            BasketEmptyStateEvent.OnFavClick(
                id
            )
        )
    }
}
