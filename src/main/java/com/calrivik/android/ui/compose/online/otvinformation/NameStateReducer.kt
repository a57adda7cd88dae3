/*
 * Stores the new name from an OnNameValueChange event and flags an error when the name is shorter
 * than two characters.
 */
package com.calrivik.android.ui.compose.online.otvinformation

class NameStateReducer(private val event: OtvInformationScreenEvent) :
    Function1<OtvInformationScreenViewState, OtvInformationScreenViewState> {
    override fun invoke(state: OtvInformationScreenViewState): OtvInformationScreenViewState {
        // So "A" is an error and "Al" is not.
        return state.copy(
            name = (event as OtvInformationScreenEvent.OnNameValueChange).name,
            nameHasError = event.name.length < 2
        )
    }

}
