/*
 * A no-argument callback that sends InvoiceModalDismiss to the supplied event handler each time it
 * is called.
 */
package com.calrivik.android.ui.compose.online.order.detail

internal class InvoiceModalDismissHandler(
    private val onEvent: (OnlineOrderDetailEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineOrderDetailEvent.InvoiceModalDismiss)
    }
}
