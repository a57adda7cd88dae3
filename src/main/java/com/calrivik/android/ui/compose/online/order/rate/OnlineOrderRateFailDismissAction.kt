/*
 * Wraps the event sink as a no-argument callback that reports dismissal of the failure modal.
 */
package com.calrivik.android.ui.compose.online.order.rate

class OnlineOrderRateFailDismissAction(
    private val onEvent: (OnlineOrderRateEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineOrderRateEvent.OnFailModalDismiss)
    }
}
