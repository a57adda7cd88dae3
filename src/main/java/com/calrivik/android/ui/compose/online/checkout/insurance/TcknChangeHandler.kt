/*
 * Sends TCKN input as a change event only when it has at most eleven digits.
 */
package com.calrivik.android.ui.compose.online.checkout.insurance

import android.text.TextUtils

class TcknChangeHandler(
    private val onEvent: (OnlineCheckoutInsuranceScreenEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Accept only digits, at most 11 of them
        if (it.length <= 11 && TextUtils.isDigitsOnly(it)) {
            // Empty text passes both checks, so clearing still sends an event; a twelve-digit
            // string sends nothing.
            onEvent(OnlineCheckoutInsuranceScreenEvent.OnTcknValueChange(it))
        }
    }
}
