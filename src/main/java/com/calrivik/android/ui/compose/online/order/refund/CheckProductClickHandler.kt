/*
 * Turns a product checkbox toggle into a check event tagged with the entry's item id.
 */
package com.calrivik.android.ui.compose.online.order.refund

import com.calrivik.android.data.remote.model.output.superapp.Items

internal class CheckProductClickHandler(
    private val onEvent: (OnlineOrderReturnEvent) -> Unit,
    private val items: Items
) : (Boolean) -> Unit {
    override fun invoke(booleanValue: Boolean) {
        // A missing item sends an empty id, so the event still fires for entries without an item.
        onEvent(
            OnlineOrderReturnEvent.OnCheckProduct(
                booleanValue,
                items.item?.id.orEmpty()
            )
        )
    }
}
