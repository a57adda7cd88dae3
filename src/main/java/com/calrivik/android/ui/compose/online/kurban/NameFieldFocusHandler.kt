/*
 * When the name field gains focus, sends the stored name again as OnNameValueChange, after passing
 * it through lettersAndSpaces.
 */
package com.calrivik.android.ui.compose.online.kurban

import androidx.compose.ui.focus.FocusState

import com.calrivik.android.common.extensions.lettersAndSpaces

class NameFieldFocusHandler(
    private val screenState: KurbanInformationScreenViewState,
    private val onEvent: (KurbanInformationScreenEvent) -> Unit,
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        // Losing focus sends nothing, and neither does a stored name of 46 or more characters; the
        // name checked is the one captured at construction.
        if (focusState.isFocused && (screenState.name.length <= 45 || screenState.name.isEmpty())) {
            onEvent(KurbanInformationScreenEvent.OnNameValueChange(screenState.name.lettersAndSpaces()))
        }
    }
}
