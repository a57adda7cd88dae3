/*
 * Maps each GetCardsState result to a view-state update on the view model, for failure, loaded
 * cards or no card.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.GetCardsUseCase

internal class GetCardsStateCollector(
    private val viewModel: OnlineCheckoutViewModel,
) {
    suspend operator fun invoke(cardsState: GetCardsUseCase.GetCardsState) {
        when (cardsState) {
            is GetCardsUseCase.GetCardsState.Fail -> {
                viewModel.setState(FailedCardsStateUpdater(viewModel, cardsState))
            }
            is GetCardsUseCase.GetCardsState.GetCards -> {
                // Stores the first card in Session before the state update and before listenCards
                // starts.
                Session.setCard(cardsState.cards[0])
                viewModel.setState(CardsLoadedStateUpdater(cardsState, viewModel))
                viewModel.listenCards()
            }
            // With no card, a gift card status update is applied first, then installments are
            // requested.
            GetCardsUseCase.GetCardsState.NoCard -> {
                viewModel.setState(GiftCardStatusState(viewModel, 12))
                viewModel.getInstallments(true, null)
            }
        }
    }
}
