/*
 * Turns the result of a possible-installments lookup into view-model state updates. When
 * resetFirst is set, one reducer is applied before the result is examined. Error and fail results
 * each set their own installment state. A success adds a single-payment entry to the front of the
 * installment lists. The success path reads totalDiscountedPrice from the view model's current
 * state, so that price must be set before collect runs.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.data.remote.model.output.Installment
import com.calrivik.android.domain.usecase.GetPossibleInstallmentsUseCase
import com.calrivik.android.ui.checkout.MultiCaseActionLambda

class PossibleInstallmentsCollector(
    private val resetFirst: Boolean,
    private val viewModel: OnlineCheckoutViewModel
) {
    suspend fun collect(possibleInstallmentState: GetPossibleInstallmentsUseCase.GetPossibleInstallmentState) {
        if (resetFirst) {
            viewModel.setState(OnlineCheckoutStateReducer(viewModel, 14))
        }
        if (possibleInstallmentState is GetPossibleInstallmentsUseCase.GetPossibleInstallmentState.Error) {
            viewModel.setState(CreditCardInstallmentState.PossibleInstallmentsError)
        } else if (possibleInstallmentState is GetPossibleInstallmentsUseCase.GetPossibleInstallmentState.Fail) {
            viewModel.setState(CreditCardInstallmentState.PossibleInstallmentsFail)
        } else if (possibleInstallmentState is GetPossibleInstallmentsUseCase.GetPossibleInstallmentState.Success) {
            val totalDiscountedPrice = viewModel.currentState.totalDiscountedPrice
            // Single-payment option put in front of every card's installment list
            val firstInstallment =
                Installment(1, totalDiscountedPrice, totalDiscountedPrice)
            // Each list is copied with toMutableList and the entry is inserted at index 0, so a
            // card list [A, B] becomes [single-payment, A, B]. A card whose list is null keeps
            // null, and a null overall list stays null. Every card shares the same
            // firstInstallment instance.
            val allCardsList =
                possibleInstallmentState.allCardsPossibleInstallments?.map { card -> card.copy(possibleInstallments = card.possibleInstallments?.toMutableList()?.apply { add(0, firstInstallment) }) }?.let { ArrayList(it) }
            val selectedCardInstallment =
                possibleInstallmentState.selectedCardInstallments?.let { card -> card.copy(possibleInstallments = card.possibleInstallments?.toMutableList()?.apply { add(0, firstInstallment) }) }
            viewModel.setState(MultiCaseActionLambda(12, allCardsList, selectedCardInstallment))
        }
    }
}
