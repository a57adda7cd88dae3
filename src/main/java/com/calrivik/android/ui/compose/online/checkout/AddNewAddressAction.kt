/*
 * Zero-argument callback that sends OnAddNewAddress to the given event handler each time it runs.
 */
package com.calrivik.android.ui.compose.online.checkout

class AddNewAddressAction(
    private val onEvent: (OnlineCheckoutEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineCheckoutEvent.OnAddNewAddress)
    }
}
