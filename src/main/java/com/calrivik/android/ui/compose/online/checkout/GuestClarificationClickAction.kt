/*
 * A one-argument callback that wraps the clicked title in a guest clarification event and sends it
 * to the handler.
 */
package com.calrivik.android.ui.compose.online.checkout

class GuestClarificationClickAction(
    private val onEvent: (OnlineCheckoutEvent) -> Unit
): Function1<String, Unit> {
    
    override fun invoke(title: String) {
        onEvent(OnlineCheckoutEvent.OnGuestClarificationClicked(title))
    }
}
