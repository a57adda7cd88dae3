/*
 * Wraps an event callback as a no-argument function that sends
 * OnlineBasketEvent.OnBottomSheetDismiss per call.
 */
package com.calrivik.android.ui.compose.online.basket

class BottomSheetDismissAction(
    private val onEvent: (OnlineBasketEvent) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        val onEvent = this.onEvent
        val event = OnlineBasketEvent.OnBottomSheetDismiss
        onEvent(event)
    }
}
