/*
 * Wraps the event sink as a no-argument callback that always emits Back.
 */
package com.calrivik.android.ui.compose.online.order.rate

class OnlineOrderRateBackAction(
    private val onEvent: (OnlineOrderRateEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineOrderRateEvent.Back)
    }
}
