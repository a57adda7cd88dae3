/*
 * Wraps onEvent so a checkbox change sends OnSelectDifferentInvoiceAddress, carrying the new
 * checked value.
 */
package com.calrivik.android.ui.compose.online.checkout

internal class InvoiceAddressToggleAction(private val onEvent: (OnlineCheckoutEvent) -> Unit) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        onEvent(OnlineCheckoutEvent.OnSelectDifferentInvoiceAddress(isChecked))
    }
}
