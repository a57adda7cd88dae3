/*
 * Wraps the event callback as a no-argument function that reports a bottom sheet dismissal.
 */
package com.calrivik.android.ui.compose.online.order.refund

internal class BottomSheetDismissAction(
    private val onEvent: (OnlineOrderReturnEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onEvent(OnlineOrderReturnEvent.OnBottomSheetDismiss)
    }
}
