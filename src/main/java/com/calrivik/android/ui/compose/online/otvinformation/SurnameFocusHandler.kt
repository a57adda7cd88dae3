/*
 * When the surname field gains focus, re-sends the captured surname through lettersAndSpaces under
 * the same 50-character limit. The handler holds the state from when it was built, so it must be
 * rebuilt after edits.
 */
package com.calrivik.android.ui.compose.online.otvinformation

import androidx.compose.ui.focus.FocusState
import com.calrivik.android.common.extensions.lettersAndSpaces

class SurnameFocusHandler(
    private val state: OtvInformationScreenViewState,
    private val onEvent: (OtvInformationScreenEvent) -> Unit,
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        if (focusState.isFocused && (state.surname.length <= 50 || state.surname.isEmpty())) {
            onEvent(OtvInformationScreenEvent.OnSurnameValueChange(state.surname.lettersAndSpaces()))
        }
    }
}
