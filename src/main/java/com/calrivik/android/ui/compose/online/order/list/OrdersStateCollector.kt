/*
 * Branches on the result type: an Error emits an effect and then resets flags, Fail and Success
 * each apply their own reducer, and NoOrder clears only the list.
 */
package com.calrivik.android.ui.compose.online.order.list

import com.calrivik.android.domain.usecase.superapp.GetOnlineOrdersUseCase.GetOnlineOrdersState

// Maps each orders result onto the view state and effects of the view model.
class OrdersStateCollector(private val viewModel: OnlineMyOrdersListViewModel) {
    suspend operator fun invoke(state: GetOnlineOrdersState) {
        when (state) {
            is GetOnlineOrdersState.Error -> {
                // The effect is set before the state, so the error notice goes out before the
                // flags change.
                viewModel.setEffect(ErrorEffectLambda(state))
                viewModel.setState(OnlineMyOrdersListStateReducer.hideIdleFlagsState)
            }

            is GetOnlineOrdersState.Fail -> {
                viewModel.setState(FailStateReducer2(state))
            }

            is GetOnlineOrdersState.Success -> {
                viewModel.setState(SuccessStateReducer2(state))
            }

            // NoOrder is matched by equality rather than by type because it is a single object.
            GetOnlineOrdersState.NoOrder -> {
                viewModel.setState(OnlineMyOrdersListStateReducer.clearOrdersListOnly)
            }

            else -> {}
        }
    }
}
