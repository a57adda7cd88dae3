/*
 * Wraps sending the live support click event through the given callback as a reusable no-argument
 * click handler.
 */
package com.calrivik.android.ui.compose.online.order.previousorderdetail

class LiveSupportClickLambda(
    private val onEvent: (OnlinePreviousOrderDetailEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlinePreviousOrderDetailEvent.OnLiveSupportClicked)
    }
}
