/*
 * Wraps the screen's event callback as a no-argument click handler that sends
 * OnlineOrderCancelEvent.Back.
 */
package com.calrivik.android.ui.compose.online.order.cancel

class BackClickLambda(val onEvent: (OnlineOrderCancelEvent) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(OnlineOrderCancelEvent.Back)
}
