package com.calrivik.android.ui.compose.online.checkout

/**
 * Closing the GarantiPay sheet emits the Craftgate dialog dismiss, which records the closed
 * GarantiPay page.
 */
internal class GarantiPaySheetAction(
    private val onEvent: (OnlineCheckoutEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineCheckoutEvent.OnCraftgateDialogDismiss)
    }
}
