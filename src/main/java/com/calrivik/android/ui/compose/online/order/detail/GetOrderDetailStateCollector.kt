/*
 * Applies each order-detail result to the view model. Error emits an error effect and clears
 * loading. Fail and Success each replace the state through a reducer object.
 */
package com.calrivik.android.ui.compose.online.order.detail

import com.calrivik.android.domain.usecase.superapp.GetOnlineOrderDetailUseCase.GetOnlineOrderDetailState

class GetOrderDetailStateCollector(
    private val viewModel: OnlineOrderDetailViewModel
) {
    suspend operator fun invoke(state: GetOnlineOrderDetailState) {
        when (state) {
            is GetOnlineOrderDetailState.Error -> {
                viewModel.setEffect(OrderDetailErrorEffect(state))
                // For Error, only the loading flag changes, and the rest of the state stays as it
                // was.
                viewModel.setState { copy(loading = false) }
            }

            is GetOnlineOrderDetailState.Fail -> {
                viewModel.setState(OrderDetailFailStateReducer(state))
            }

            is GetOnlineOrderDetailState.Success -> {
                viewModel.setState(SuccessStateReducer(state))
            }
        }
    }
}
