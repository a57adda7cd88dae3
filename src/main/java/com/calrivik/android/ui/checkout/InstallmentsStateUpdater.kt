/*
 * A reducer that copies a successful installment lookup into checkout state. The possible
 * installments for all cards and for the selected card replace the old values, and copy keeps
 * every other field.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.domain.usecase.GetPossibleInstallmentsUseCase.GetPossibleInstallmentState

internal class InstallmentsStateUpdater(
    private val viewModel: CheckoutViewModel,
    private val successState: GetPossibleInstallmentState.Success
) : (CheckoutState) -> CheckoutState {
    override fun invoke(state: CheckoutState): CheckoutState {
        // Builds on the view model's current state, not on the passed one.
        val selectedInstallments = successState.selectedCardInstallments
        return viewModel.currentState.copy(
            allPossibleInstallments = successState.allCardsPossibleInstallments,
            selectedCardInstallment = selectedInstallments
        )
    }
}
