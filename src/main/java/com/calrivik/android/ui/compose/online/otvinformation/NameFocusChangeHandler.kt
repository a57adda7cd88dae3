/*
 * When the name field gains focus, re-sends the current name, filtered through lettersAndSpaces,
 * as a name-change event.
 */
package com.calrivik.android.ui.compose.online.otvinformation

import androidx.compose.ui.focus.FocusState
import com.calrivik.android.common.extensions.lettersAndSpaces

class NameFocusChangeHandler(
    private val state: OtvInformationScreenViewState,
    private val onEvent: (OtvInformationScreenEvent) -> Unit,
) : (FocusState) -> Unit {
    override fun invoke(it: FocusState) {
        if (it.isFocused) {
            // A name longer than 50 characters sends nothing, so a 51-character name stays as it
            // is.
            if (state.name.length <= 50 || state.name.isEmpty()) {
                onEvent(
                    OtvInformationScreenEvent.OnNameValueChange(
                        name = state.name.lettersAndSpaces()
                    )
                )
            }
        }
    }
}
