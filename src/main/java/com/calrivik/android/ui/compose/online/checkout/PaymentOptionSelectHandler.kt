/*
 * Handles a payment option pick. It turns the switch off, sends ClearExpireDate, and only then
 * sends the selection event for the chosen option.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.data.remote.model.output.PaymentOption

class PaymentOptionSelectHandler(
    private val onSwitchChanged: (Boolean) -> Unit,
    private val onEvent: (OnlineCheckoutEvent) -> Unit,
) : (PaymentOption) -> Unit {
    override fun invoke(paymentOption: PaymentOption) {
        onSwitchChanged(false)
        onEvent(OnlineCheckoutEvent.ClearExpireDate)
        onEvent(OnlineCheckoutEvent.OnCheckChangePaymentOption(paymentOption))
    }
}
