/*
 * Builds the next screen state from a numeric type by copying the view model's current state and,
 * when reloading, taking the cards from the provider and the selected card from Session.
 */
package com.calrivik.android.ui.mysavedcards

import com.calrivik.android.data.util.Session

class MySavedCardsStateReducer(val viewModel: MySavedCardsViewModel, private val type: Int) : (MySavedCardsState) -> MySavedCardsState {

    // 0: reload cards, 1: start loading, 2: stop loading, otherwise: stop loading and reload cards
    override fun invoke(currentState: MySavedCardsState): MySavedCardsState {
        // For example, the delete result handler passes 2 on failure, which only stops loading,
        // and 3 on success, which matches no case and so both stops loading and reloads.
        return when (type) {
            0 -> {
                viewModel.currentState.copy(list = viewModel.masterPassProvider.cards.value, selectedCard = Session.selectedCard.value)
            }

            1 -> {
                viewModel.currentState.copy(isLoading = true)
            }

            2 -> {
                viewModel.currentState.copy(isLoading = false)
            }

            else -> {
                viewModel.currentState.copy(isLoading = false, list = viewModel.masterPassProvider.cards.value, selectedCard = Session.selectedCard.value)
            }
        }
    }
}
