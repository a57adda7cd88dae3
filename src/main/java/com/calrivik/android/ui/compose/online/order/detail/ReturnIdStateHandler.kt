package com.calrivik.android.ui.compose.online.order.detail

import com.calrivik.android.domain.usecase.superapp.GetOnlineOrderReturnIdUseCase

/**
 * Reacts to each outcome of the return-id request. Success sends the ids given to this handler,
 * not ids taken from the state.
 */
class ReturnIdStateHandler(
    private val viewModel: OnlineOrderDetailViewModel,
    private val orderId: String,
    private val returnId: String
) {
    suspend operator fun invoke(state: GetOnlineOrderReturnIdUseCase.OnlineOrderReturnIdState) {
        when (state) {
            is GetOnlineOrderReturnIdUseCase.OnlineOrderReturnIdState.Success ->
                viewModel.setEffect(ReturnIdSuccessEffect(
                    orderId = orderId,
                    returnId = returnId
                ))
            is GetOnlineOrderReturnIdUseCase.OnlineOrderReturnIdState.Error -> {
                // Error shows an effect and then swaps in a fixed error state. Fail only updates
                // the state and sends no effect.
                viewModel.setEffect(ReturnIdErrorEffect(state))
                viewModel.setState(ViewBindingInflater.returnIdErrorState)
            }
            is GetOnlineOrderReturnIdUseCase.OnlineOrderReturnIdState.Fail -> {
                viewModel.setState(ReturnIdFailState(state))
            }
        }
    }
}
