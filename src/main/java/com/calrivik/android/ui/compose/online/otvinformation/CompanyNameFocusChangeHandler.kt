/*
 * Sends the company name from the given state again, passed through lettersAndSpaces, each time
 * the field gains focus.
 */
package com.calrivik.android.ui.compose.online.otvinformation

import androidx.compose.ui.focus.FocusState

import com.calrivik.android.common.extensions.lettersAndSpaces

internal class CompanyNameFocusChangeHandler(
    private val state: OtvInformationScreenViewState,
    private val onValueChange: (OtvInformationScreenEvent) -> Unit,
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        // Losing focus sends nothing, so only focus gain reapplies lettersAndSpaces to the stored
        // name.
        if (focusState.isFocused) {
            onValueChange.invoke(
                OtvInformationScreenEvent.OnCompanyNameValueChange(state.companyName.lettersAndSpaces()),
            )
        }
    }
}
