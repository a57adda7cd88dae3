package com.calrivik.android.ui.checkout

import com.calrivik.android.data.remote.model.output.PaymentOption
import com.calrivik.android.ui.compose.online.checkout.OnlineCheckoutViewState

/**
 * Reducer that makes [paymentOption] the selected payment option, keeping every other field.
 * [caseIndex] names the screen state it works on: 0 the checkout screen's CheckoutState, any other
 * value the online checkout's OnlineCheckoutViewState. The state type is the one the call site
 * expects.
 */
@Suppress("UNCHECKED_CAST")
class NewCardSelectedState<S>(private val paymentOption: PaymentOption, private val caseIndex: Int) : (S) -> S {
    override fun invoke(state: S): S = when (caseIndex) {
        0 -> (state as CheckoutState).copy(selectedPaymentOption = paymentOption)
        else -> (state as OnlineCheckoutViewState).copy(selectedPaymentOption = paymentOption)
    } as S
}
