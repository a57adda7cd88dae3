/*
 * Routes each return-ID result from the use case to the view model. An Error result raises a
 * show-error effect and then clears isLoading, while Success and Fail results are each applied
 * through their own state reducer instead of an inline copy.
 */
package com.calrivik.android.ui.compose.online.order.refund

import com.calrivik.android.domain.usecase.superapp.GetOnlineOrderReturnIdUseCase

class OnlineOrderReturnIdStateCollector(private val viewModel: OnlineOrderReturnViewModel) {

    suspend fun collect(state: GetOnlineOrderReturnIdUseCase.OnlineOrderReturnIdState) {
        when (state) {
            is GetOnlineOrderReturnIdUseCase.OnlineOrderReturnIdState.Error -> {
                viewModel.setEffect(ShowErrorEffectLambda(state))
                viewModel.setState { copy(isLoading = false) }
            }
            is GetOnlineOrderReturnIdUseCase.OnlineOrderReturnIdState.Success ->
                viewModel.setState(SuccessStateReducer(state))
            is GetOnlineOrderReturnIdUseCase.OnlineOrderReturnIdState.Fail ->
                viewModel.setState(FailStateReducer(state))
        }
    }
}
