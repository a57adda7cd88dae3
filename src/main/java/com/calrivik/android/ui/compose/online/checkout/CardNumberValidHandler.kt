/*
 * Turns each validity change of the card number field into a MasterPassCardNumberValid event sent
 * through onEvent.
 */
package com.calrivik.android.ui.compose.online.checkout

internal class CardNumberValidHandler(
    private val onEvent: (OnlineCheckoutEvent) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(isValid: Boolean) {
        onEvent(OnlineCheckoutEvent.MasterPassCardNumberValid(isValid))
    }
}
