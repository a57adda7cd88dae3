/*
 * Turns one delete-card result into view model updates: a failure stops loading and shows the fail
 * message, and a success stops loading and refreshes the card list.
 */
package com.calrivik.android.ui.mysavedcards

import com.calrivik.android.domain.usecase.DeleteCardUseCase

class DeleteCardResultHandler(private val result: DeleteCardUseCase.DeleteCardState, private val viewModel: MySavedCardsViewModel) {

    fun handle() {
        when (result) {
            is DeleteCardUseCase.DeleteCardState.Fail -> {
                viewModel.setState(MySavedCardsStateReducer(viewModel, 2))
                viewModel.setEffect(DeleteFailEffectFactory(result))
            }

            is DeleteCardUseCase.DeleteCardState.Success -> {
                // Type 3 falls to the reducer's else branch, so loading stops and both the list
                // and the selected card are read again.
                viewModel.setState(MySavedCardsStateReducer(viewModel, 3))
                // No card list left: leave the screen
                if (viewModel.masterPassProvider.cards.value == null) {
                    viewModel.setEffect(GoToBackEffectProvider.instance)
                }
            }

            else -> {}
        }
    }
}
