/*
 * Payment option click handler: sends ClearExpireDate, then OnTomPayPaymentOptionChecked with the
 * clicked option, both through the one onEvent callback, in that order.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.data.remote.model.output.PaymentOption

/**
 * Named click lambda: TOM pay option select.
 */
class TomPayOptionSelect(
    private val onEvent: (OnlineCheckoutEvent) -> Unit,
) : (PaymentOption) -> Unit {
    override fun invoke(it: PaymentOption) {
        onEvent(OnlineCheckoutEvent.ClearExpireDate)
        onEvent(OnlineCheckoutEvent.OnTomPayPaymentOptionChecked(it))
    }
}
