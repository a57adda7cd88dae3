/*
 * On focus, this re-emits the stored receiver surname, passed through lettersAndSpaces, as a
 * receive-surname change event.
 */
package com.calrivik.android.ui.compose.online.kurban

import androidx.compose.ui.focus.FocusState
import com.calrivik.android.common.extensions.lettersAndSpaces

class ReceiveSurnameFocusHandler(
    val viewState: KurbanInformationScreenViewState,
    val onEvent: (KurbanInformationScreenEvent) -> Unit
) : Function1<FocusState, Unit> {
    override fun invoke(focusState: FocusState) {
        // Losing focus emits nothing.
        if (focusState.isFocused){
            // The 45-character cap matches ReceiveSurnameInputHandler; a stored 46-character
            // surname sends no event.
            if (viewState.surnameReceivePerson.length <= 45 || viewState.surnameReceivePerson.isEmpty()){
                onEvent(KurbanInformationScreenEvent.OnReceiveSurnameValueChange(viewState.surnameReceivePerson.lettersAndSpaces()))
            }
        }
    }
}
