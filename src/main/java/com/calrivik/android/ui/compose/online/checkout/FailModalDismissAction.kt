/*
 * A no-argument callback that sends the fail-modal dismissal event to the checkout event handler.
 */
package com.calrivik.android.ui.compose.online.checkout

class FailModalDismissAction(
    private val onEvent: (OnlineCheckoutEvent) -> Unit
): Function0<Unit> {
    
    override fun invoke() {
        onEvent(OnlineCheckoutEvent.OnFailModalDismiss)
    }
}
