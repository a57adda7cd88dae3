/*
 * Mirrors phone field focus into the shared telNoFocused state and re-emits the stored number on
 * focus.
 */
package com.calrivik.android.ui.compose.online.kurban

import android.text.TextUtils
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class TelNoFocusHandler(
    val viewState: KurbanInformationScreenViewState,
    val onEvent: (KurbanInformationScreenEvent) -> Unit,
    val telNoFocused: MutableState<Boolean>,
) : Function1<FocusState,Unit> {
    override fun invoke(focusState: FocusState) {
        // telNoFocused ends false only when the field is unfocused and the number is empty.
        telNoFocused.value = focusState.isFocused
        // A field that already holds a number is treated as focused
        if (viewState.telNo.isNotEmpty()) {
            telNoFocused.value = true
        }
        // isDigitsOnly accepts an empty string, so focusing an empty field sends an empty value.
        if (focusState.isFocused &&
            viewState.telNo.length <= 10 &&
            TextUtils.isDigitsOnly(viewState.telNo)
        ) {
            onEvent(KurbanInformationScreenEvent.OnTelNoValueChange(viewState.telNo))
        }
    }
}
