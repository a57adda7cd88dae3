/*
 * Feeds every order state emission into the view model's state.
 */
package com.calrivik.android.ui.returnselectproduct

import com.calrivik.android.domain.usecase.GetOrderUseCase
import kotlinx.coroutines.flow.FlowCollector

class OrderStateCollector(
    private val viewModel: ReturnSelectProductViewModel,
) : FlowCollector<GetOrderUseCase.GetOrderState> {
    override suspend fun emit(orderState: GetOrderUseCase.GetOrderState) {
        // This runs for every emission: it turns loading off and copies productList and
        // deliveredDate from viewModel.order.
        viewModel.setState(ReturnSelectProductStateReducer(viewModel, 1))
        if (orderState is GetOrderUseCase.GetOrderState.Success) {
            // This update comes second, so the emitted order's delivered items replace the list
            // set just above.
            viewModel.setState(OrderLoadedStateUpdate(orderState))
        }
    }
}
