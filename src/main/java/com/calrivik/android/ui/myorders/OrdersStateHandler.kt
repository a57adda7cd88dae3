/*
 * Maps each orders loading state to a view model call. Error and Fail become effects through their
 * converter objects. Success updates the state with the returned data, NoOrder sets the state
 * through SetStateUpdater, and any other state is ignored.
 */
package com.calrivik.android.ui.myorders

import com.calrivik.android.domain.usecase.GetOrdersUseCase

class OrdersStateHandler(val viewModel: MyOrdersViewModel) : suspend (GetOrdersUseCase.GetOrdersState) -> Unit {

    override suspend operator fun invoke(item: GetOrdersUseCase.GetOrdersState) {
        when (item) {
            is GetOrdersUseCase.GetOrdersState.Error ->
                viewModel.setEffect(OrdersErrorToEffect(item))

            is GetOrdersUseCase.GetOrdersState.Fail ->
                viewModel.setEffect(OrdersFailToEffect(item))

            is GetOrdersUseCase.GetOrdersState.Success ->
                viewModel.setState(OrdersSuccessStateUpdater(viewModel, item))

            GetOrdersUseCase.GetOrdersState.NoOrder ->
                viewModel.setState(SetStateUpdater(viewModel, 6))

            else -> Unit
        }
    }
}
