/*
 * Passes the typed tax office text through lettersAndSpaces and sends the result to onChange as an
 * OnTaxOfficeValueChange event.
 */
package com.calrivik.android.ui.compose.online.otvinformation

import com.calrivik.android.common.extensions.lettersAndSpaces

class TaxOfficeChangeHandler(
    private val onChange: (OtvInformationScreenEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(value: String) {
        onChange(OtvInformationScreenEvent.OnTaxOfficeValueChange(value.lettersAndSpaces()))
    }
}
