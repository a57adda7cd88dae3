/*
 * Dismiss callback that forwards OnTomPaySummaryBottomSheetDismiss to the supplied event handler
 * whenever it is invoked.
 */
package com.calrivik.android.ui.compose.online.checkout

internal class TomPaySummaryDismissAction(
    private val onEvent: (OnlineCheckoutEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineCheckoutEvent.OnTomPaySummaryBottomSheetDismiss)
    }
}
