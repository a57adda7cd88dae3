/*
 * Maps each available-payments state onto the checkout view model: a success is wrapped in
 * AvailablePaymentsState and set as state, a return-to-previous-page result sets that navigation
 * state, and any other state is ignored.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.domain.usecase.GetAvailablePaymentsUseCase

class AvailablePaymentsStateCollector(
    private val viewModel: OnlineCheckoutViewModel,
) : suspend (GetAvailablePaymentsUseCase.GetAvailablePaymentsState) -> Unit {
    override suspend fun invoke(value: GetAvailablePaymentsUseCase.GetAvailablePaymentsState) {
        when (value) {
            is GetAvailablePaymentsUseCase.GetAvailablePaymentsState.Success -> viewModel.setState(
                AvailablePaymentsState(value),
            )
            GetAvailablePaymentsUseCase.GetAvailablePaymentsState.ReturnPreviousPage ->
                viewModel.setState(CheckoutStates.returnPreviousPage)
            else -> Unit
        }
    }
}
