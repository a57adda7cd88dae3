/*
 * A no-argument callback that forwards the Back event to the supplied onEvent handler.
 */
package com.calrivik.android.ui.compose.online.checkout

private class BackClickAction(private val onEvent: (OnlineCheckoutEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineCheckoutEvent.Back)
    }
}
