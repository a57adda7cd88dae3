package com.calrivik.android.ui.compose.online.checkout.insurance

import com.calrivik.android.common.extensions.isValidTCKN

// Stores the entered TCKN and flags it as invalid once all 11 digits are entered and validation fails.
private class TcknChangeReducer(
    private val event: OnlineCheckoutInsuranceScreenEvent,
) : Function1<OnlineCheckoutInsuranceScreenViewState, OnlineCheckoutInsuranceScreenViewState> {
    override fun invoke(state: OnlineCheckoutInsuranceScreenViewState): OnlineCheckoutInsuranceScreenViewState {
        // Throws ClassCastException unless the event is OnTcknValueChange.
        val e = event as OnlineCheckoutInsuranceScreenEvent.OnTcknValueChange
        // Partial input, such as 10 digits, is never flagged; any edit also clears both fail
        // flags.
        return state.copy(
            showFailTc = false,
            tckn = e.tckn,
            tcknHasError = e.tckn.length == 11 && !e.tckn.isValidTCKN(),
        )
    }
}
