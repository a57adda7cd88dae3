/*
 * Stores the tax number from an OnTaxNumberValueChange event and decides taxNumberHasError by its
 * length.
 */
package com.calrivik.android.ui.compose.online.otvinformation

import com.calrivik.android.common.extensions.isValidTCKN

class TaxNumberStateReducer(private val event: OtvInformationScreenEvent) :
    Function1<OtvInformationScreenViewState, OtvInformationScreenViewState> {
    override fun invoke(state: OtvInformationScreenViewState): OtvInformationScreenViewState {
        return state.copy(
            taxNo = (event as OtvInformationScreenEvent.OnTaxNumberValueChange).taxNumber,
            taxNumberHasError = if (event.taxNumber.length == 11) {
                !event.taxNumber.isValidTCKN()
            } else {
                // Otherwise the number is an error only below ten characters, so 9 characters is
                // an error and 10 is not.
                event.taxNumber.length < 10
            }
        )
    }
}
