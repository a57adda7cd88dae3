/*
 * Wraps the event callback as a no-argument function that reports the proceed action.
 */
package com.calrivik.android.ui.compose.online.order.refund

internal class ProceedAction(
    private val onEvent: (OnlineOrderReturnEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onEvent(OnlineOrderReturnEvent.OnProceed)
    }
}
