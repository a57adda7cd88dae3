/*
 * Passes typed tax number text to onChange only when it is at most 11 digits.
 */
package com.calrivik.android.ui.compose.online.otvinformation

import android.text.TextUtils

class TaxNumberChangeHandler(
    private val onChange: (OtvInformationScreenEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(value: String) {
        // Other input is dropped, e.g. "12a". Empty text passes, because isDigitsOnly is true for
        // it.
        if (value.length <= 11 && TextUtils.isDigitsOnly(value)) {
            onChange(OtvInformationScreenEvent.OnTaxNumberValueChange(value))
        }
    }
}
