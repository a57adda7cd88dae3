/*
 * Sends OnSelectReasonClicked for this row with its item id and its current cancelReason.
 */
package com.calrivik.android.ui.compose.online.order.cancel

import com.calrivik.android.data.remote.model.output.superapp.Items

class SelectReasonLambda(val onEvent: (OnlineOrderCancelEvent) -> Unit, val items: Items) :
    () -> Unit {
    /**
     * If the item or its id is null, the id goes through orEmpty(). cancelReason is passed
     * unchanged.
     */
    override fun invoke() =
        onEvent(OnlineOrderCancelEvent.OnSelectReasonClicked(items.item?.id.orEmpty(),items.cancelReason))
}
