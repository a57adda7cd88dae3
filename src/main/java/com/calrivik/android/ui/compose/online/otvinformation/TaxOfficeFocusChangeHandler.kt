package com.calrivik.android.ui.compose.online.otvinformation

import androidx.compose.ui.focus.FocusState
import com.calrivik.android.common.extensions.lettersAndSpaces

class TaxOfficeFocusChangeHandler(
    private val state: OtvInformationScreenViewState,
    private val onChange: (OtvInformationScreenEvent) -> Unit
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        // On focus, the current tax office is re-filtered and re-sent, which refreshes
        // taxOfficeHasError.
        if (focusState.isFocused) {
            onChange(OtvInformationScreenEvent.OnTaxOfficeValueChange(state.taxOffice.lettersAndSpaces()))
        }
    }
}
