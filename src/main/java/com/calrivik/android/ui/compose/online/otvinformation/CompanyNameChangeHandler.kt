/*
 * Passes each edited company name through lettersAndSpaces and sends the result to onValueChange
 * as an OnCompanyNameValueChange event.
 */
package com.calrivik.android.ui.compose.online.otvinformation

import com.calrivik.android.common.extensions.lettersAndSpaces

internal class CompanyNameChangeHandler(
    private val onValueChange: (OtvInformationScreenEvent) -> Unit,
) : (String) -> Unit {
    override fun invoke(value: String) {
        onValueChange.invoke(OtvInformationScreenEvent.OnCompanyNameValueChange(value.lettersAndSpaces()))
    }
}
