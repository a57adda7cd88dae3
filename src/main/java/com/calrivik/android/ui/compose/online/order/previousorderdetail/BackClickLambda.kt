/*
 * Wraps sending the Back event through the given callback as a reusable no-argument click handler.
 */
package com.calrivik.android.ui.compose.online.order.previousorderdetail

class BackClickLambda(
    private val onEvent: (OnlinePreviousOrderDetailEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlinePreviousOrderDetailEvent.Back)
    }
}
