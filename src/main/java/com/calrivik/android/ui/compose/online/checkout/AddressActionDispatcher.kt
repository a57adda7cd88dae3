/*
 * Chooses which address action to pass to the given callback. Kind 0 gives the invoice-address
 * action, and any other value gives the new-address action.
 */
package com.calrivik.android.ui.compose.online.checkout

class AddressActionDispatcher(
    private val callback: (() -> Unit) -> Unit,
    private val onEvent: (OnlineCheckoutEvent) -> Unit,
    private val kind: Int
): Function0<Unit> {
    
    override fun invoke() {
        when (kind) {
            0 -> callback(AddInvoiceAddressAction(onEvent))
            else -> callback(AddNewAddressAction(onEvent))
        }
    }
}
