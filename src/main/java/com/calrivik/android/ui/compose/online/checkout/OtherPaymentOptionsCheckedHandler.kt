/*
 * Forwards each checked change of the other-payment-options toggle to the event handler as an
 * event.
 */
package com.calrivik.android.ui.compose.online.checkout

internal class OtherPaymentOptionsCheckedHandler(
    private val onEvent: (OnlineCheckoutEvent) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        onEvent(OnlineCheckoutEvent.OnOtherPaymentOptionsChecked(checked))
    }
}
