/*
 * Adapts an event callback into an order-ID action that wraps each given ID in a detail-screen
 * navigation event.
 */
package com.calrivik.android.ui.compose.online.order.previous

internal class DetailAction(private val onEvent: (OnlinePreviousOrdersEvent) -> Unit) : (String) -> Unit {
    override fun invoke(orderId: String) {
        onEvent(OnlinePreviousOrdersEvent.navigateToPreviousOrderDetailScreen(orderId))
    }
}
