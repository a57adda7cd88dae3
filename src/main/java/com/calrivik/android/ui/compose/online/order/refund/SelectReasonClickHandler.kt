/*
 * Opens reason selection for one entry by sending its item id together with the reason already
 * stored on that entry.
 */
package com.calrivik.android.ui.compose.online.order.refund

import com.calrivik.android.data.remote.model.output.superapp.Items

internal class SelectReasonClickHandler(
    private val onEvent: (OnlineOrderReturnEvent) -> Unit,
    private val items: Items
) : () -> Unit {
    override fun invoke() {
        onEvent(
            OnlineOrderReturnEvent.OnSelectReasonClicked(
                items.item?.id.orEmpty(),
                items.cancelReason
            )
        )
    }
}
