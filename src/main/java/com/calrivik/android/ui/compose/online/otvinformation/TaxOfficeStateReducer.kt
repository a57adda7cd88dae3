/*
 * Stores the tax office from an OnTaxOfficeValueChange event and sets taxOfficeHasError for values
 * shorter than two characters.
 */
package com.calrivik.android.ui.compose.online.otvinformation

class TaxOfficeStateReducer(private val event: OtvInformationScreenEvent) :
    Function1<OtvInformationScreenViewState, OtvInformationScreenViewState> {
    override fun invoke(state: OtvInformationScreenViewState): OtvInformationScreenViewState {
        // For example, "" and "A" are errors and "Ab" is not.
        return state.copy(
            taxOffice = (event as OtvInformationScreenEvent.OnTaxOfficeValueChange).taxOffice,
            taxOfficeHasError = if (event.taxOffice.isEmpty() || event.taxOffice.length < 2) true else false
        )
    }
}
