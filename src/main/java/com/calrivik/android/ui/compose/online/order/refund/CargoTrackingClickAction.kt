/*
 * Wraps the event callback as a no-argument function that reports a click to create cargo
 * tracking.
 */
package com.calrivik.android.ui.compose.online.order.refund

internal class CargoTrackingClickAction(
    private val onEvent: (OnlineOrderReturnEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onEvent(OnlineOrderReturnEvent.OnCreateCargoTrackingClick)
    }
}
