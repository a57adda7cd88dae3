/*
 * Close callback that sends onEvent the same OnTomKrediSummaryBottomSheetDismiss event as
 * TomKrediSummaryDismissAction.
 */
package com.calrivik.android.ui.compose.online.checkout

internal class TomKrediSummarySheetCloseAction(
    private val onEvent: (OnlineCheckoutEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineCheckoutEvent.OnTomKrediSummaryBottomSheetDismiss)
    }
}
