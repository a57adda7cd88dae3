/*
 * Reacts to each card-fetch state by applying a numbered CheckoutStateFactory update and starting
 * the matching follow-up: an error effect, card listening, or an installments request.
 */
package com.calrivik.android.ui.checkout

import cardtek.masterpass.data.MasterPassCard
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.GetCardsUseCase

internal class GetCardsStateCollector(private val viewModel: CheckoutViewModel) {
    suspend fun emit(state: GetCardsUseCase.GetCardsState) {
        if (state is GetCardsUseCase.GetCardsState.Fail) {
            viewModel.setState(CheckoutStateFactory(viewModel, 16))
            viewModel.setEffect(GetCardsFailEffect(state))
        } else if (state is GetCardsUseCase.GetCardsState.GetCards) {
            // Only the first card is stored; the list must be non-empty and its first entry a
            // MasterPassCard, or this line throws.
            Session.setCard(state.cards[0] as MasterPassCard)
            viewModel.setState(CheckoutStateFactory(viewModel, 17))
            viewModel.listenCards()
        } else if (state == GetCardsUseCase.GetCardsState.NoCard) {
            viewModel.setState(CheckoutStateFactory(viewModel, 18))
            viewModel.getInstallments(true, null)
        }
    }
}
