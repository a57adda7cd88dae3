/*
 * Sends OnRequireTcIdClicked for this basket item's sku, or an empty string when the item has no
 * sku.
 */
package com.calrivik.android.ui.compose.online.basket

class TcIdClickHandler(
    private val onEvent: (OnlineBasketEvent) -> Unit,
    private val item: ItemWithInsurance
) : () -> Unit {
    override fun invoke() {
        onEvent.invoke(
            OnlineBasketEvent.OnRequireTcIdClicked(
                item.cartItemWithInsurance?.sku ?: ""
            )
        )
    }
}
