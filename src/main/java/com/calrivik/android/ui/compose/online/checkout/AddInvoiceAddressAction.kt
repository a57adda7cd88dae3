/*
 * A no-argument callback that reports a request to add a new invoice address to the checkout event
 * handler.
 */
package com.calrivik.android.ui.compose.online.checkout

class AddInvoiceAddressAction(
    private val onEvent: (OnlineCheckoutEvent) -> Unit
): Function0<Unit> {
    
    override fun invoke() {
        onEvent(OnlineCheckoutEvent.OnAddNewAddressForInvoice)
    }
}
