/*
 * Builds the order-rate navigation effect from the view model's state read at call time, so each
 * invocation uses the current order id, address, total and date.
 */
package com.calrivik.android.ui.compose.online.order.detail

class OrderRateNavigationAction(
    private val viewModel: OnlineOrderDetailViewModel
) : () -> OnlineOrderDetailEffect {
    override fun invoke(): OnlineOrderDetailEffect {
        val viewState = viewModel.currentState
        return OnlineOrderDetailEffect.NavigateToOrderRate(
            viewState.orderId,
            viewState.shipmentAddress,
            viewState.totalPrice,
            viewState.orderDate
        )
    }
}
