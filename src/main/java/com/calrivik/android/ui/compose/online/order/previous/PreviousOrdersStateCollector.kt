/*
 * Maps each use-case result to a view-state reducer and hands it to the view model's setState.
 */
package com.calrivik.android.ui.compose.online.order.previous

import com.calrivik.android.domain.usecase.superapp.GetPreviousOnlineOrdersUseCase.GetPreviousOnlineOrdersState

class PreviousOrdersStateCollector(private val viewModel: OnlinePreviousOrdersViewModel) {

    internal suspend operator fun invoke(state: GetPreviousOnlineOrdersState) {
        // NoOrder is matched by equality and the other cases by type. Error shows the dialog
        // without a message, while Fail carries its own title and message.
        when (state) {
            GetPreviousOnlineOrdersState.NoOrder -> viewModel.setState(noOrderState)
            is GetPreviousOnlineOrdersState.Error -> viewModel.setState(errorState)
            is GetPreviousOnlineOrdersState.Fail -> viewModel.setState(FailStateReducer(state))
            is GetPreviousOnlineOrdersState.Success -> viewModel.setState(SuccessStateReducer(state))
        }
    }
}
