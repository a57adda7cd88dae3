/*
 * Callback bound to one address. When invoked, it sends OnSelectInvoiceAddress carrying that
 * address to the given event handler.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.data.remote.model.output.AddressOutput

class SelectInvoiceAddressAction(
    private val onEvent: (OnlineCheckoutEvent) -> Unit,
    private val address: AddressOutput
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineCheckoutEvent.OnSelectInvoiceAddress(address))
    }
}
