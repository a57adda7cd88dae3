/*
 * When the institution field gains focus, this re-emits the institution text already held in the
 * view state as a value-change event.
 */
package com.calrivik.android.ui.compose.online.kurban

import androidx.compose.ui.focus.FocusState

class InstitutionFocusHandler(
    val viewState: KurbanInformationScreenViewState,
    val onEvent: (KurbanInformationScreenEvent) -> Unit
) : Function1<FocusState, Unit>{
    override fun invoke(focusState: FocusState) {
        // Losing focus sends nothing.
        if (focusState.isFocused){
            // Only stored values of at most 50 characters are re-sent; a 51-character value emits
            // nothing.
            if (viewState.institution.length <= 50 ||viewState.institution.isEmpty() )
            onEvent.invoke(KurbanInformationScreenEvent.OnInstitutionValueChange(viewState.institution))
        }
    }
}
