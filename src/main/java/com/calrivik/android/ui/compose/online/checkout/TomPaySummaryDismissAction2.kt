/*
 * A dismiss callback that sends OnTomPaySummaryBottomSheetDismiss through the supplied onEvent
 * handler.
 */
package com.calrivik.android.ui.compose.online.checkout

internal class TomPaySummaryDismissAction2(private val onEvent: (OnlineCheckoutEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineCheckoutEvent.OnTomPaySummaryBottomSheetDismiss)
    }
}
