/*
 * Wraps an event callback as a no-argument function that sends
 * OnlineBasketEvent.OnBottomSheetDismiss each time it runs.
 */
package com.calrivik.android.ui.compose.online.basket

class CouponResponseDismissAction(
    private val onEvent: (OnlineBasketEvent) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        val onEvent = this.onEvent
        val event = OnlineBasketEvent.OnBottomSheetDismiss
        onEvent(event)
    }
}
