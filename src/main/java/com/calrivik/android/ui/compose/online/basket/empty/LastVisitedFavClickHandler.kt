/*
 * Forwards a last-visited product's favourite click as BasketEmptyStateEvent.OnFavClick with the
 * id only, producing the same event FavClickHandler does.
 */
package com.calrivik.android.ui.compose.online.basket.empty

class LastVisitedFavClickHandler(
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
