package com.calrivik.android.ui.compose.online.checkout.insurance

/**
 * Closes the back dialog and stays on the insurance screen.
 */
class BackDialogDismissListener(
    private val onEvent: (OnlineCheckoutInsuranceScreenEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineCheckoutInsuranceScreenEvent.OnBackDialogDismiss)
    }
}
