/*
 * When the surname field gains focus, sends the stored surname again as OnSurnameValueChange,
 * after passing it through lettersAndSpaces.
 */
package com.calrivik.android.ui.compose.online.kurban

import androidx.compose.ui.focus.FocusState

import com.calrivik.android.common.extensions.lettersAndSpaces

class SurnameFieldFocusHandler(
    private val screenState: KurbanInformationScreenViewState,
    private val onEvent: (KurbanInformationScreenEvent) -> Unit,
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        // Losing focus sends nothing, and neither does a surname of 46 or more characters; the
        // value checked is captured at construction.
        if (focusState.isFocused && (screenState.surname.length <= 45 || screenState.surname.isEmpty())) {
            onEvent(
                KurbanInformationScreenEvent.OnSurnameValueChange(
                    screenState.surname.lettersAndSpaces(),
                ),
            )
        }
    }
}
