/*
 * Callback object that reports a home page click as an OrderSummaryEvent.
 */
package com.calrivik.android.ui.compose.online.order.summary

class HomePageClickAction(
    private val onEvent: (OrderSummaryEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(OrderSummaryEvent.OnHomePageClick)
    }
}
