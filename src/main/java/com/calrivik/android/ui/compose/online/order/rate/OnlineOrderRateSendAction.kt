/*
 * Wraps the event sink as a no-argument callback that requests sending the order rating.
 */
package com.calrivik.android.ui.compose.online.order.rate

class OnlineOrderRateSendAction(
    private val onEvent: (OnlineOrderRateEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineOrderRateEvent.OnSendRateOrder)
    }
}
