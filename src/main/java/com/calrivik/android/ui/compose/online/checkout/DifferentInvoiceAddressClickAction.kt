/*
 * Click callback that forwards OnClickDifferentInvoiceAddress to the supplied event handler
 * whenever it is invoked.
 */
package com.calrivik.android.ui.compose.online.checkout

internal class DifferentInvoiceAddressClickAction(
    private val onEvent: (OnlineCheckoutEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineCheckoutEvent.OnClickDifferentInvoiceAddress)
    }
}
