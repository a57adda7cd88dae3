/*
 * Turns one return-reasons result into view-model state updates: a reducer update always runs
 * first, and only Success adds a second one.
 */
package com.calrivik.android.ui.returnselectproduct

import com.calrivik.android.domain.usecase.GetOrderReturnReasonsUseCase.GetOrderReturnReasonsState

// Applies each emitted return-reasons state to the view model.
class ReturnReasonsStateCollector(private val viewModel: ReturnSelectProductViewModel) {

    suspend fun collect(state: GetOrderReturnReasonsState) {
        // Applied before the branch, so Error, Fail and NoReasons end with only this update.
        viewModel.setState(ReturnSelectProductStateReducer(viewModel, 2))
        when (state) {
            is GetOrderReturnReasonsState.Error -> {}
            is GetOrderReturnReasonsState.Fail -> {}
            GetOrderReturnReasonsState.NoReasons -> {}
            is GetOrderReturnReasonsState.Success -> {
                viewModel.setState(ReturnReasonsLoadedStateUpdate(state))
            }
        }
    }
}
