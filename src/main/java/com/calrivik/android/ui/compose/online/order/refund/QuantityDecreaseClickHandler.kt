/*
 * Sends a quantity-decrease event for one entry, carrying its id, its current quantity, a step of
 * 1 and its unit price.
 */
package com.calrivik.android.ui.compose.online.order.refund

import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.data.remote.model.output.superapp.Items

internal class QuantityDecreaseClickHandler(
    private val onEvent: (OnlineOrderReturnEvent) -> Unit,
    private val items: Items
) : () -> Unit {
    override fun invoke() {
        // A missing price or priceAfterPromotions is sent as 0, and a missing item as an empty id.
        onEvent(
            OnlineOrderReturnEvent.OnQuantityDecreaseClick(
                items.item?.id.orEmpty(),
                items.qty.orZero(),
                1,
                items.price?.priceAfterPromotions ?: 0
            )
        )
    }
}
