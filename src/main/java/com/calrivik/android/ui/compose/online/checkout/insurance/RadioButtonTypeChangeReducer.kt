package com.calrivik.android.ui.compose.online.checkout.insurance

// Applies the radio button type carried by the event to the view state.
private class RadioButtonTypeChangeReducer(
    private val event: OnlineCheckoutInsuranceScreenEvent,
) : Function1<OnlineCheckoutInsuranceScreenViewState, OnlineCheckoutInsuranceScreenViewState> {
    override fun invoke(state: OnlineCheckoutInsuranceScreenViewState): OnlineCheckoutInsuranceScreenViewState {
        // Throws ClassCastException unless the event is OnRadioButtonTypeChange.
        val type = (event as OnlineCheckoutInsuranceScreenEvent.OnRadioButtonTypeChange).type
        // Only selectedType changes; entered values and error flags are kept.
        return state.copy(selectedType = type)
    }
}
