/*
 * Payment option click handler: sends ClearExpireDate, then OnTomKrediPaymentOptionChecked with
 * the clicked option, both through the one onEvent callback, in that order.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.data.remote.model.output.PaymentOption

/**
 * Named click lambda: TOM Kredi option select.
 */
class TomKrediOptionSelect(
    private val onEvent: (OnlineCheckoutEvent) -> Unit,
) : (PaymentOption) -> Unit {
    override fun invoke(it: PaymentOption) {
        onEvent(OnlineCheckoutEvent.ClearExpireDate)
        onEvent(OnlineCheckoutEvent.OnTomKrediPaymentOptionChecked(it))
    }
}
