/*
 * Re-sends the current serial number as a value change when the field gains focus. The state is
 * captured when the handler is built, so it must be rebuilt after state changes or it re-sends an
 * old value.
 */
package com.calrivik.android.ui.compose.online.otvinformation

import androidx.compose.ui.focus.FocusState

class SerialNumberFocusHandler(
    private val state: OtvInformationScreenViewState,
    private val onEvent: (OtvInformationScreenEvent) -> Unit,
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        // Losing focus sends nothing.
        if (focusState.isFocused) {
            onEvent(
                OtvInformationScreenEvent.OnSerialNumberValueChange(state.serialNumber)
            )
        }
    }
}
