/*
 * Wraps the event callback as a no-argument function that reports a click on my orders.
 */
package com.calrivik.android.ui.compose.online.order.refund

internal class MyOrdersClickAction(
    private val onEvent: (OnlineOrderReturnEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onEvent(OnlineOrderReturnEvent.OnClickMyOrders)
    }
}
