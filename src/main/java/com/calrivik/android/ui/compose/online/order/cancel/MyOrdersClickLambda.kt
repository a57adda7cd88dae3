/*
 * Wraps the event callback as a no-argument click handler that sends OnClickMyOrders.
 */
package com.calrivik.android.ui.compose.online.order.cancel

class MyOrdersClickLambda(val onEvent: (OnlineOrderCancelEvent) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(OnlineOrderCancelEvent.OnClickMyOrders)
}
