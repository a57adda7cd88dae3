/*
 * Dismiss callback that forwards OnTomKrediSummaryBottomSheetDismiss to the supplied event handler
 * whenever it is invoked.
 */
package com.calrivik.android.ui.compose.online.checkout

internal class TomKrediSummaryDismissAction(
    private val onEvent: (OnlineCheckoutEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineCheckoutEvent.OnTomKrediSummaryBottomSheetDismiss)
    }
}
