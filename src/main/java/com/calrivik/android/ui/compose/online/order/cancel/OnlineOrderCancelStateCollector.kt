/*
 * Routes each order-detail load result to the view model. Fail and Success become state reducers,
 * and Error emits an effect and stops loading.
 */
package com.calrivik.android.ui.compose.online.order.cancel

import com.calrivik.android.domain.usecase.superapp.GetOnlineOrderDetailUseCase

suspend fun OnlineOrderCancelStateCollector(
    state: GetOnlineOrderDetailUseCase.GetOnlineOrderDetailState,
    viewModel: OnlineOrderCancelViewModel
) {
    when (state) {
        is GetOnlineOrderDetailUseCase.GetOnlineOrderDetailState.Fail -> {
            viewModel.setState(SetOnlineOrderCancelFailState(state))
        }
        is GetOnlineOrderDetailUseCase.GetOnlineOrderDetailState.Error -> {
            // Error only sends the effect and clears isLoading; unlike Fail, it does not set
            // showFail or store a friendly message.
            viewModel.setEffect(OnlineOrderCancelErrorEffect(state))
            viewModel.setState { copy(isLoading = false) }
        }
        is GetOnlineOrderDetailUseCase.GetOnlineOrderDetailState.Success -> {
            viewModel.setState(BuildOnlineOrderCancelSuccessState(state, viewModel))
        }
        else -> Unit
    }
}
