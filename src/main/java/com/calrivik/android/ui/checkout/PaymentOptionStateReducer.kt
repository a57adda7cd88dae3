/*
 * Reducer that copies the state with the payment option taken from the event it was built with.
 */
package com.calrivik.android.ui.checkout

class PaymentOptionStateReducer(private val event: CheckoutEvent): (CheckoutState) -> CheckoutState {

    /**
     * The event must be OnPaymentOptionSelected, because any other event makes the cast throw
     * ClassCastException.
     */
    override fun invoke(
        state: CheckoutState,
    ): CheckoutState = state.copy(selectedPaymentOption = (event as CheckoutEvent.OnPaymentOptionSelected).paymentOption)
}
