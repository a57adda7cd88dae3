/*
 * Stores the surname from an OnSurnameValueChange event and marks surnameHasError for lengths
 * below two, so empty and one-letter surnames are errors.
 */
package com.calrivik.android.ui.compose.online.otvinformation

class SurnameStateReducer(private val event: OtvInformationScreenEvent) :
    Function1<OtvInformationScreenViewState, OtvInformationScreenViewState> {
    override fun invoke(state: OtvInformationScreenViewState): OtvInformationScreenViewState {
        return state.copy(
            surname = (event as OtvInformationScreenEvent.OnSurnameValueChange).surname,
            surnameHasError = event.surname.length < 2
        )
    }

}
