/*
 * Callback that sends a sign-up click for non-member users and a my-orders click for everyone
 * else.
 */
package com.calrivik.android.ui.compose.online.order.summary

class MyOrdersOrSignUpAction(
    private val state: OrderSummaryViewState,
    private val onEvent: (OrderSummaryEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Reads the state captured at construction, so a later state needs a new instance.
        if (state.isNonMemberUser) {
            onEvent(OrderSummaryEvent.OnSignUpClick)
        } else {
            onEvent(OrderSummaryEvent.OnMyOrdersClick)
        }
    }
}
