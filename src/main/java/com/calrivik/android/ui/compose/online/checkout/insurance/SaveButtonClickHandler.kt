/*
 * Wraps a no-argument callback that sends the save-button click event to the screen's event
 * handler.
 */
package com.calrivik.android.ui.compose.online.checkout.insurance

class SaveButtonClickHandler(
    private val onEvent: (OnlineCheckoutInsuranceScreenEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineCheckoutInsuranceScreenEvent.OnSaveButtonClicked)
    }
}
