/*
 * Turns a last-visited item tap into BasketEmptyStateEvent.OnItemClick with the groupId and the
 * same fixed code that LastVisitedAddToBasketClickHandler uses.
 */
package com.calrivik.android.ui.compose.online.basket.empty

class LastVisitedItemClickHandler(
    private val onEvent: (BasketEmptyStateEvent) -> Unit
) : (String) -> Unit{
    override fun invoke(groupId: String) {
        onEvent(
            BasketEmptyStateEvent.OnItemClick(
                groupId,
                "adcb9a975cc1d314d8f7897928219b94"
            )
        )
    }
}
