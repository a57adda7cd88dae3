/*
 * Sends tax-number input as a change event only when it has at most ten digits.
 */
package com.calrivik.android.ui.compose.online.checkout.insurance

import android.text.TextUtils

class TaxNumberChangeHandler(
    private val onEvent: (OnlineCheckoutInsuranceScreenEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Accept only digits, at most 10 of them
        if (it.length <= 10 && TextUtils.isDigitsOnly(it)) {
            // Empty text passes both checks, so clearing the field still sends an event; "12a"
            // sends nothing.
            onEvent(OnlineCheckoutInsuranceScreenEvent.OnTaxNumberValueChange(it))
        }
    }
}
