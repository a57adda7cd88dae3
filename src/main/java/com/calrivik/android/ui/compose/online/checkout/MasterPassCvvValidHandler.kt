/*
 * Wraps each CVV validity change in a MasterPassCvvValid event and passes it to onEvent.
 */
package com.calrivik.android.ui.compose.online.checkout

internal class MasterPassCvvValidHandler(
    private val onEvent: (OnlineCheckoutEvent) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(isValid: Boolean) {
        onEvent(OnlineCheckoutEvent.MasterPassCvvValid(isValid))
    }
}
