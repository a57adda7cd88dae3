/*
 * Handles giving up on a payment. It turns loading on and, when the "direct" group has any option,
 * selects its first one in list order. It then reports a payment failure with the reason stored
 * under Payment3DSecureScreenDismiss.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.common.util.PaymentFailureReasons
import com.calrivik.android.data.remote.model.output.PaymentOption

internal class GiveUpClickListener(
    private val onLoadingChanged: (Boolean) -> Unit,
    private val state: OnlineCheckoutViewState,
    private val onEvent: (OnlineCheckoutEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onLoadingChanged(true)
        val grouped = mutableMapOf<String, MutableList<PaymentOption>>()
        state.availablePaymentOptionList.forEach { option ->
            grouped.getOrPut(option.group) { mutableListOf() }.add(option)
        }

        grouped["direct"]?.firstOrNull()?.let { directOption ->
            onEvent(OnlineCheckoutEvent.OnCheckChangePaymentOption(directOption))
        }
        // getValue throws NoSuchElementException if that key is missing from the reasons map.
        onEvent(OnlineCheckoutEvent.OnCheckoutFailPayments(PaymentFailureReasons.getReasons().getValue("Payment3DSecureScreenDismiss")))
    }
}
