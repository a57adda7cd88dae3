/*
 * Sends a clear-text event for one return entry, keyed by its item id.
 */
package com.calrivik.android.ui.compose.online.order.refund

import com.calrivik.android.data.remote.model.output.superapp.Items

internal class ClearTextClickHandler(
    private val onEvent: (OnlineOrderReturnEvent) -> Unit,
    private val items: Items
) : () -> Unit {
    override fun invoke() {
        // An entry without an item yields an empty id.
        onEvent(OnlineOrderReturnEvent.OnClearText(items.item?.id.orEmpty()))
    }
}
