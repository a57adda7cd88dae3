/*
 * Wraps an event callback as a no-argument function that sends OnlineBasketEvent.AllCouponClicked
 * per call.
 */
package com.calrivik.android.ui.compose.online.basket

class AllCouponClickAction(
    private val onEvent: (OnlineBasketEvent) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        val onEvent = this.onEvent
        val event = OnlineBasketEvent.AllCouponClicked
        onEvent(event)
    }
}
