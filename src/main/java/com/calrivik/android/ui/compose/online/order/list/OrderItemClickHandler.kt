/*
 * Click callback bound to one order; invoking it sends OnItemClick with that order's id, or an
 * empty string when the id is null.
 */
package com.calrivik.android.ui.compose.online.order.list

import com.calrivik.android.data.remote.model.output.superapp.OnlineOrder

class OrderItemClickHandler(
    private val onEvent: (OnlineMyOrdersListEvent) -> Unit,
    private val order: OnlineOrder
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineMyOrdersListEvent.OnItemClick(order.orderId ?: ""))
    }
}
