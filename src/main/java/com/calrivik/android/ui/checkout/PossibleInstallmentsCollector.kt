/*
 * Maps each installment lookup result onto checkout state. An optional loading update comes first,
 * then an update chosen by the outcome; on success, InstallmentsStateUpdater copies the returned
 * installments in.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.domain.usecase.GetPossibleInstallmentsUseCase.GetPossibleInstallmentState

internal class PossibleInstallmentsCollector(
    private val showLoading: Boolean,
    private val viewModel: CheckoutViewModel
) : suspend (GetPossibleInstallmentState) -> Unit {
    override suspend fun invoke(state: GetPossibleInstallmentState) {
        // When showLoading is true, one emission causes two state updates in a row, for example
        // the loading update followed by the success copy.
        if (showLoading) {
            viewModel.setState(CheckoutStateFactory(viewModel, 22))
        }
        if (state is GetPossibleInstallmentState.Error) {
            viewModel.setState(CheckoutStateFactory(viewModel, 23))
        } else if (state is GetPossibleInstallmentState.Fail) {
            viewModel.setState(CheckoutStateFactory(viewModel, 24))
        } else if (state is GetPossibleInstallmentState.Success) {
            viewModel.setState(InstallmentsStateUpdater(viewModel, state))
        }
    }
}
