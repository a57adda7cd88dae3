/*
 * Turns a CancelOrderUseCase order result into an order-detail effect after clearing the loading
 * flag. Error and Fail pass their contents straight to a dialog effect. Success gathers the cart
 * items from the view model's current badge list and sends them to the cancel summary screen.
 */
package com.calrivik.android.ui.orderdetail

import com.calrivik.android.data.remote.model.output.CartItem
import com.calrivik.android.domain.usecase.CancelOrderUseCase

class OrderDetailStateHandler(val state: CancelOrderUseCase.GetOrderState, val viewModel: OrderDetailViewModel) {

    fun handle() {
        viewModel.setState { copy(isLoading = false) }
        when (state) {
            is CancelOrderUseCase.GetOrderState.Error -> viewModel.setEffect { OrderDetailEffect.ShowError(state.throwable) }
            is CancelOrderUseCase.GetOrderState.Fail -> viewModel.setEffect { OrderDetailEffect.ShowFail(state.title, state.message) }
            is CancelOrderUseCase.GetOrderState.Success -> {
                val products = arrayListOf<CartItem>()
                val reasonTypes = arrayListOf<String>()
                viewModel.currentState.itemsBadgeList?.forEach { badge ->
                    products.addAll(badge.items)
                }
                products.forEach {
                    // A null reason type becomes an empty string, so reasonTypes keeps the same
                    // length and order as products, index for index.
                    reasonTypes.add(it.reasonType.orEmpty())
                }
                viewModel.setEffect {
                    // A missing order gives an empty order id rather than skipping the navigation.
                    OrderDetailEffect.GoToOrderCancelSummary(
                        viewModel.currentState.order?.orderId ?: "", state.title, state.message, products, reasonTypes
                    )
                }
            }
        }
    }
}
