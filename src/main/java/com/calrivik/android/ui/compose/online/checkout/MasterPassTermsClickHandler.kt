/*
 * Turns a no-argument click callback into a terms-of-service click event for the supplied sink.
 */
package com.calrivik.android.ui.compose.online.checkout

class MasterPassTermsClickHandler(
    private val onEvent: (OnlineCheckoutEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineCheckoutEvent.OnMasterPassTermsOfServiceClick)
    }
}
