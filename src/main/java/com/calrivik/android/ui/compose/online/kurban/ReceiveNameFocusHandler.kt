/*
 * On focus, this re-emits the stored receiver name, passed through lettersAndSpaces, as a
 * receive-name change event.
 */
package com.calrivik.android.ui.compose.online.kurban

import androidx.compose.ui.focus.FocusState
import com.calrivik.android.common.extensions.lettersAndSpaces

class ReceiveNameFocusHandler(
    val viewState: KurbanInformationScreenViewState,
    val onEvent: (KurbanInformationScreenEvent) -> Unit
) : Function1<FocusState, Unit> {
    override fun invoke(focusState: FocusState) {
        // Losing focus emits nothing.
        if (focusState.isFocused){
            // The 45-character cap matches ReceiveNameInputHandler; a stored 46-character name
            // sends no event.
            if (viewState.nameReceivePerson.length <= 45 || viewState.nameReceivePerson.isEmpty()){
                onEvent(KurbanInformationScreenEvent.OnReceiveNameValueChange(viewState.nameReceivePerson.lettersAndSpaces()))
            }
        }
    }
}
