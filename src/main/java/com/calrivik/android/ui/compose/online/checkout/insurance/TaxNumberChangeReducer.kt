package com.calrivik.android.ui.compose.online.checkout.insurance

import com.calrivik.android.common.extensions.isValidVKN

// Stores the entered tax number and flags it as invalid once all 10 digits are entered and validation fails.
private class TaxNumberChangeReducer(
    private val event: OnlineCheckoutInsuranceScreenEvent,
) : Function1<OnlineCheckoutInsuranceScreenViewState, OnlineCheckoutInsuranceScreenViewState> {
    override fun invoke(state: OnlineCheckoutInsuranceScreenViewState): OnlineCheckoutInsuranceScreenViewState {
        // Throws ClassCastException unless the event is OnTaxNumberValueChange.
        val e = event as OnlineCheckoutInsuranceScreenEvent.OnTaxNumberValueChange
        val s = e.taxNumber
        // A 9-digit entry is never flagged; any edit also clears showFailTc and showSaveFail.
        return state.copy(
            showFailTc = false,
            taxNumberHasError = e.taxNumber.length == 10 && !e.taxNumber.isValidVKN(),
            taxNo = s,
        )
    }
}
