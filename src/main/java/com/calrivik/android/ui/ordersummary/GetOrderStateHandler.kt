/*
 * Routes each order fetch result into the summary view model: an error becomes a one-off effect,
 * while a failure or success becomes a reducer applied to the screen state.
 */
package com.calrivik.android.ui.ordersummary

import com.calrivik.android.domain.usecase.GetOrderUseCase

/**
 * Implements a suspend function type, so it can be passed wherever a suspending state callback is
 * expected.
 */
class GetOrderStateHandler(private val viewModel: OrderSummaryViewModel) :
    suspend (GetOrderUseCase.GetOrderState) -> Unit {
    override suspend fun invoke(state: GetOrderUseCase.GetOrderState) {
        when (state) {
            is GetOrderUseCase.GetOrderState.Error -> viewModel.setEffect(
                ShowErrorEffectFactory(state))

            is GetOrderUseCase.GetOrderState.Fail -> viewModel.setState(
                FailStateReducer(viewModel, state))

            is GetOrderUseCase.GetOrderState.Success -> viewModel.setState(
                OrderSummarySuccessReducer(viewModel, state))
        }
    }
}
