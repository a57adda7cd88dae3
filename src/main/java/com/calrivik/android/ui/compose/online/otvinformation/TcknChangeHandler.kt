/*
 * Forwards a TCKN edit only when it is at most 11 characters long and made of digits alone.
 */
package com.calrivik.android.ui.compose.online.otvinformation

import android.text.TextUtils

class TcknChangeHandler(
    private val onEvent: (OtvInformationScreenEvent) -> Unit,
) : (String) -> Unit {
    override fun invoke(value: String) {
        // For example, "12345" passes, while "1234a" and the 12-digit "123456789012" are dropped
        // with no event.
        if (value.length <= 11 && TextUtils.isDigitsOnly(
                value
            )
        ) {
            onEvent(
                OtvInformationScreenEvent.OnTcknValueChange(value)
            )
        }
    }
}
