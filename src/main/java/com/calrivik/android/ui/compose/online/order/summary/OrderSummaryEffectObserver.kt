/*
 * Collects the view model's effect flow into an OrderSummaryEffectCollector, suspending until the
 * flow completes or the calling coroutine is cancelled.
 */
package com.calrivik.android.ui.compose.online.order.summary

suspend fun OrderSummaryEffectObserver(
    viewModel: OrderSummaryViewModel,
    onBack: () -> Unit,
    onHomePage: () -> Unit,
    onMyOrders: () -> Unit,
    onSignUp: () -> Unit,
) {
    viewModel.effect.collect(OrderSummaryEffectCollector(onBack, onHomePage, onMyOrders, onSignUp))
}
