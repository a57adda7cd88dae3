package com.calrivik.android.ui.compose.online.checkout.insurance

/**
 * Confirms leaving the insurance screen from the back dialog.
 */
class BackClickCallback(
    private val onEvent: (OnlineCheckoutInsuranceScreenEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineCheckoutInsuranceScreenEvent.Back)
    }
}
