/*
 * Reacts to each available-payments state. ReturnPreviousPage records a general_error analytics
 * event and then applies the previous-page update, Success installs the payment options, and any
 * other state is ignored.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.domain.usecase.GetAvailablePaymentsUseCase

internal class PaymentsStateCollector(private val viewModel: CheckoutViewModel) {
    suspend fun emit(state: GetAvailablePaymentsUseCase.GetAvailablePaymentsState) {
        if (state == GetAvailablePaymentsUseCase.GetAvailablePaymentsState.ReturnPreviousPage) {
            viewModel.analyticsHelper.setEvent(
                "general_error"
            )
            viewModel.setState(CheckoutStates.previousPageUpdate)

        } else if (state is GetAvailablePaymentsUseCase.GetAvailablePaymentsState.Success) {
            viewModel.setState(PaymentOptionsStateUpdate(state))
        }
    }
}
