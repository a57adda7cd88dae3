/*
 * Callback object that reports dismissal of the fail modal as an OrderSummaryEvent.
 */
package com.calrivik.android.ui.compose.online.order.summary

class FailModalDismissAction(
    private val onEvent: (OrderSummaryEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(OrderSummaryEvent.OnFailModalDismiss)
    }
}
