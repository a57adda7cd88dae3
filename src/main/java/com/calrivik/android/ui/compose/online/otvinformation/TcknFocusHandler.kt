/*
 * When the TCKN field gains focus, re-sends the captured TCKN if it meets the same rule as edits:
 * at most 11 characters, digits only. The state is held from construction, so the handler must be
 * rebuilt after changes.
 */
package com.calrivik.android.ui.compose.online.otvinformation

import android.text.TextUtils
import androidx.compose.ui.focus.FocusState

class TcknFocusHandler(
    private val state: OtvInformationScreenViewState,
    private val onEvent: (OtvInformationScreenEvent) -> Unit,
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        if (focusState.isFocused && (state.tckn.length <= 11 && TextUtils.isDigitsOnly(
                state.tckn
            ))
        ) {
            onEvent(OtvInformationScreenEvent.OnTcknValueChange(state.tckn))
        }
    }
}
