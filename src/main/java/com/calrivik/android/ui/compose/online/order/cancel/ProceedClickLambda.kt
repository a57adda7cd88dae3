/*
 * Wraps the event callback as a no-argument click handler that sends OnProceed.
 */
package com.calrivik.android.ui.compose.online.order.cancel

class ProceedClickLambda(val onEvent: (OnlineOrderCancelEvent) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(OnlineOrderCancelEvent.OnProceed)
}
