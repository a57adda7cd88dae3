/*
 * Wraps a no-argument callback that sends the date-picker navigation event to the screen's event
 * handler.
 */
package com.calrivik.android.ui.compose.online.checkout.insurance

class NavigateToDatePickerHandler(
    private val onEvent: (OnlineCheckoutInsuranceScreenEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineCheckoutInsuranceScreenEvent.NavigateToDatePicker)
    }
}
