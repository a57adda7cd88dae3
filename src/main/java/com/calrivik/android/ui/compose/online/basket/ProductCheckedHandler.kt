/*
 * A checkbox callback for one basket item that reports the new checked value with the item's sku,
 * or an empty string when the sku is absent.
 */
package com.calrivik.android.ui.compose.online.basket

class ProductCheckedHandler(
    private val onEvent: (OnlineBasketEvent) -> Unit,
    private val item: ItemWithInsurance
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        onEvent.invoke(
            OnlineBasketEvent.OnProductChecked(
                item.cartItemWithInsurance?.sku ?: "",
                isChecked
            )
        )
    }
}
