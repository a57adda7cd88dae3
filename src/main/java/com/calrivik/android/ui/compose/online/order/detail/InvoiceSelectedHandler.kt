/*
 * On an invoice tap, this sends OnInvoiceSelected with the url and then InvoiceModalDismiss. The
 * selection is always emitted before the dismiss.
 */
package com.calrivik.android.ui.compose.online.order.detail

internal class InvoiceSelectedHandler(
    private val onEvent: (OnlineOrderDetailEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(url: String) {
        onEvent(OnlineOrderDetailEvent.OnInvoiceSelected(url =url))
        onEvent(OnlineOrderDetailEvent.InvoiceModalDismiss)
    }
}
