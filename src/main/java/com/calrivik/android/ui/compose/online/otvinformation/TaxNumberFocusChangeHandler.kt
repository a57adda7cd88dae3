/*
 * When the field gains focus, this re-sends the tax number already held in the captured state, so
 * the value-change path runs again for the current value.
 */
package com.calrivik.android.ui.compose.online.otvinformation

import android.text.TextUtils
import androidx.compose.ui.focus.FocusState

class TaxNumberFocusChangeHandler(
    private val state: OtvInformationScreenViewState,
    private val onChange: (OtvInformationScreenEvent) -> Unit
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        // Losing focus sends nothing.
        if (focusState.isFocused) {
            // This is the same 11-digit check as in TaxNumberChangeHandler. A value that fails it
            // is not re-sent.
            if (state.taxNo.length <= 11 && TextUtils.isDigitsOnly(state.taxNo)) {
                onChange(
                    OtvInformationScreenEvent.OnTaxNumberValueChange(
                        state.taxNo
                    )
                )
            }
        }
    }
}
