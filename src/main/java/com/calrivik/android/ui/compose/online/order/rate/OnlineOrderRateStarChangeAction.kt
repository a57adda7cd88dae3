/*
 * Forwards each star value to the event sink as OnRateChanged, the same event the slider emits.
 */
package com.calrivik.android.ui.compose.online.order.rate

class OnlineOrderRateStarChangeAction(
    private val onEvent: (OnlineOrderRateEvent) -> Unit
) : (Float) -> Unit {
    override fun invoke(rating: Float) {
        onEvent(OnlineOrderRateEvent.OnRateChanged(rating))
    }
}
