/*
 * Turns each rate-update result from UpdateOnlineOrderRateUseCase into view-model state changes
 * and effects. Error, Fail and Success each map to a fixed update, and any other state is ignored.
 */
package com.calrivik.android.ui.compose.online.order.rate

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.superapp.UpdateOnlineOrderRateUseCase

class RateResultCollector(
    private val viewModel: OnlineOrderRateViewModel,
) : suspend (UpdateOnlineOrderRateUseCase.OnlineOrderRateState) -> Unit {
    override suspend fun invoke(value: UpdateOnlineOrderRateUseCase.OnlineOrderRateState) {
        when (value) {
            is UpdateOnlineOrderRateUseCase.OnlineOrderRateState.Error -> {
                // The error effect is queued first, and then the reducer's resetState replaces the
                // state. ShowError receives true as its second argument.
                viewModel.setEffect { OnlineOrderRateEffect.ShowError(value.throwable, true) }
                viewModel.setState(OnlineOrderRateReducer.resetState)
            }
            is UpdateOnlineOrderRateUseCase.OnlineOrderRateState.Fail -> {
                // A Fail result stops loading and keeps the title and message for display through
                // showFail.
                viewModel.setState {
                    copy(
                        isLoading = false,
                        friendlyMessage = FriendlyMessage(value.title, value.message),
                        showFail = true,
                    )
                }
            }
            is UpdateOnlineOrderRateUseCase.OnlineOrderRateState.Success -> {
                viewModel.setState(OnlineOrderRateReducer.showBottomSheetState)
            }
            else -> {}
        }
    }
}
