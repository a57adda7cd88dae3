/*
 * Acts on the return id lookup for one order: on success, the orderId and returnId given at
 * construction, not anything in the result, feed the navigation. Each branch clears loading.
 */
package com.calrivik.android.ui.compose.online.order.detail

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.superapp.GetOnlineOrderReturnIdUseCase

class ReturnIdStateHandler(
    private val viewModel: OnlineOrderDetailViewModel,
    private val orderId: String,
    private val returnId: String
) {
    suspend operator fun invoke(state: GetOnlineOrderReturnIdUseCase.OnlineOrderReturnIdState) {
        // Error passes shouldBack false, unlike the invoice and order detail error paths, which
        // pass true.
        when (state) {
            is GetOnlineOrderReturnIdUseCase.OnlineOrderReturnIdState.Success -> {
                // On success, loading is cleared first, then NavigateToOnlineOrderReturn is sent
                // with returnId passed as shipmentId.
                viewModel.setState { copy(loading = false) }
                viewModel.setEffect {
                    OnlineOrderDetailEffect.NavigateToOnlineOrderReturn(orderId = orderId, shipmentId = returnId)
                }
            }
            is GetOnlineOrderReturnIdUseCase.OnlineOrderReturnIdState.Error -> {
                // Error shows an effect and then ends the loading. Fail only updates the state and
                // sends no effect.
                viewModel.setEffect { OnlineOrderDetailEffect.ShowError(state.throwable, shouldBack = false) }
                viewModel.setState { copy(loading = false) }
            }
            is GetOnlineOrderReturnIdUseCase.OnlineOrderReturnIdState.Fail -> {
                // The title and message from Fail become the FriendlyMessage shown when showFail
                // is set.
                viewModel.setState {
                    copy(loading = false, friendlyMessage = FriendlyMessage(state.title, state.message), showFail = true)
                }
            }
        }
    }
}
