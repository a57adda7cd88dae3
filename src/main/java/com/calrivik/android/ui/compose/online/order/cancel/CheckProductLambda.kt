/*
 * Turns a checkbox toggle into an OnCheckProduct event with the new checked state and this row's
 * item id.
 */
package com.calrivik.android.ui.compose.online.order.cancel

import com.calrivik.android.data.remote.model.output.superapp.Items

class CheckProductLambda(val onEvent: (OnlineOrderCancelEvent) -> Unit, val items: Items) :
    (Boolean) -> Unit {
    /**
     * If the item or its id is null, the id goes through orEmpty() instead.
     */
    override fun invoke(isChecked: Boolean) =
        onEvent(OnlineOrderCancelEvent.OnCheckProduct(isChecked, items.item?.id.orEmpty()))
}
