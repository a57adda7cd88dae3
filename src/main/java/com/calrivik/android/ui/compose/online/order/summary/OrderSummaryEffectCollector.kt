/*
 * Routes one-off order summary effects to navigation callbacks supplied by the caller. Each
 * callback runs directly inside emit, on the coroutine that collects the effect flow.
 */
package com.calrivik.android.ui.compose.online.order.summary

import kotlinx.coroutines.flow.FlowCollector

class OrderSummaryEffectCollector(
    private val onBack: () -> Unit,
    private val onHomePage: () -> Unit,
    private val onMyOrders: () -> Unit,
    private val onSignUp: () -> Unit,
) : FlowCollector<OrderSummaryEffect> {

    /**
     * Each effect maps to exactly one callback, so handling a new effect needs a new branch and a
     * matching constructor parameter.
     */
    override suspend fun emit(value: OrderSummaryEffect) {
        when (value) {
            OrderSummaryEffect.Back -> onBack.invoke()
            OrderSummaryEffect.NavigateToHomePage -> onHomePage.invoke()
            OrderSummaryEffect.NavigateToMyOrders -> onMyOrders.invoke()
            OrderSummaryEffect.NavigateToSignUpPage -> onSignUp.invoke()
        }
    }
}
