/*
 * Wraps the event callback as a no-argument click handler that sends OnClickHome.
 */
package com.calrivik.android.ui.compose.online.order.cancel

class HomeClickLambda(val onEvent: (OnlineOrderCancelEvent) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(OnlineOrderCancelEvent.OnClickHome)
}
