/*
 * Wraps an event callback as a no-argument function that sends the Back event.
 */
package com.calrivik.android.ui.compose.online.checkout

class BackAction(private val onEvent: (OnlineCheckoutEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineCheckoutEvent.Back)
    }
}
