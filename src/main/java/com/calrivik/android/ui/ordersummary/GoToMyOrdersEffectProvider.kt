/*
 * Builds the my-orders navigation effect with the summary type read from current state when
 * invoked.
 */
package com.calrivik.android.ui.ordersummary

class GoToMyOrdersEffectProvider(private val viewModel: OrderSummaryViewModel) :
    () -> OrderSummaryEffect {
    override fun invoke(): OrderSummaryEffect {
        return OrderSummaryEffect.GoToMyOrders(viewModel.currentState.summaryType)
    }
}
