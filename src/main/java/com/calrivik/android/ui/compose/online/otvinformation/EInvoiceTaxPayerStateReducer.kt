/*
 * Returns a copy of the view state with only eInvoiceTaxPayer replaced by the event's value.
 */
package com.calrivik.android.ui.compose.online.otvinformation

class EInvoiceTaxPayerStateReducer(private val event: OtvInformationScreenEvent) :
    Function1<OtvInformationScreenViewState, OtvInformationScreenViewState> {
    override fun invoke(state: OtvInformationScreenViewState): OtvInformationScreenViewState {
        // Any other event type makes this cast throw ClassCastException.
        return state.copy(eInvoiceTaxPayer = (event as OtvInformationScreenEvent.OnEInvoiceTaxPayerValueChange).eInvoiceTaxPayer)
    }
}
