/*
 * Builds the view state after cards load: loading is cleared, and the card list, chosen tab and
 * selected card go into the MasterPass part of the state.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.domain.usecase.GetCardsUseCase

internal class CardsLoadedStateUpdater(
    private val cardsState: GetCardsUseCase.GetCardsState.GetCards,
    private val viewModel: OnlineCheckoutViewModel,
) : (OnlineCheckoutViewState) -> OnlineCheckoutViewState {
    override fun invoke(current: OnlineCheckoutViewState): OnlineCheckoutViewState {
        // Any card opens the saved-cards tab and preselects the first; an empty list opens the
        // new-card tab with no selected card.
        val tab = if (cardsState.cards.isNotEmpty()) {
            MasterPassTab.SAVED_CARDS
        } else {
            MasterPassTab.NEW_CARD
        }
        return viewModel.currentState.copy(
            isLoading = false,
            masterPassState = current.masterPassState.copy(
                cardList = cardsState.cards,
                masterPassTab = tab,
                selectedCard = cardsState.cards.firstOrNull()
            )
        )
    }
}
