/*
 * Receives each reasons-load result and either writes the reason list into the dialog's view-model
 * state or raises a one-shot error or fail effect.
 */
package com.calrivik.android.ui.orderdetail

import com.calrivik.android.domain.usecase.GetOrderReturnReasonsUseCase.GetOrderReturnReasonsState

/**
 * Puts the cancel reasons into the dialog's state; an error or a failure becomes an effect.
 */
class ReturnReasonsStateCollector(
    private val viewModel: DialogFragmentWithSpinnerViewModel
) : suspend (GetOrderReturnReasonsState) -> Unit {
    override suspend fun invoke(state: GetOrderReturnReasonsState) {
        // Success and NoReasons change only the reason list, through copy, while Error and Fail
        // leave the state as it is.
        when (state) {
            is GetOrderReturnReasonsState.Success ->
                viewModel.setState { copy(orderDetailReasonList = state.items) }
            is GetOrderReturnReasonsState.Error ->
                viewModel.setEffect { OrderDetailDialogFragmentEffect.ShowError(state.throwable) }
            is GetOrderReturnReasonsState.Fail ->
                viewModel.setEffect { OrderDetailDialogFragmentEffect.ShowFail(state.title, state.message) }
            // An empty list is written instead of keeping the old one, so reasons from an earlier
            // load do not stay on screen.
            GetOrderReturnReasonsState.NoReasons ->
                viewModel.setState { copy(orderDetailReasonList = emptyList()) }
        }
    }
}
