/*
 * Wraps the event callback as a no-argument function that reports dismissal of the policy bottom
 * sheet.
 */
package com.calrivik.android.ui.compose.online.order.refund

internal class BottomSheetPolicyDismissAction(
    private val onEvent: (OnlineOrderReturnEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onEvent(OnlineOrderReturnEvent.OnBottomSheetPolicyDismiss)
    }
}
