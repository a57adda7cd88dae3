/*
 * Click handler that sends OnPolicyClick to the event sink each time it runs.
 */
package com.calrivik.android.ui.compose.online.order.refund

class OnPolicyClick(
    private val onEvent: (OnlineOrderReturnEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineOrderReturnEvent.OnPolicyClick)
    }
}
