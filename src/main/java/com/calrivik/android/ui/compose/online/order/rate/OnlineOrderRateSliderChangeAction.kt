/*
 * Forwards each slider value to the event sink as OnRateChanged, passing the float through
 * unchanged.
 */
package com.calrivik.android.ui.compose.online.order.rate

class OnlineOrderRateSliderChangeAction(
    private val onEvent: (OnlineOrderRateEvent) -> Unit
) : (Float) -> Unit {
    override fun invoke(rating: Float) {
        onEvent(OnlineOrderRateEvent.OnRateChanged(rating))
    }
}
