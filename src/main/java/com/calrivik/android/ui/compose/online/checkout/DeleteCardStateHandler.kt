/*
 * Maps the result of a card deletion onto the checkout view model's state, and refreshes the card
 * list after a success.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.domain.usecase.DeleteCardUseCase

private suspend fun DeleteCardStateHandler(deleteCardState: DeleteCardUseCase.DeleteCardState, viewModel: OnlineCheckoutViewModel) {
    // Only Fail and Success change anything; any other state is ignored.
    when (deleteCardState) {
        is DeleteCardUseCase.DeleteCardState.Fail -> viewModel.setState(DeleteCardFailState(deleteCardState))
        is DeleteCardUseCase.DeleteCardState.Success -> {
            // The success state is set before cards are fetched again, so the list reload starts
            // from the post-delete state.
            viewModel.setState(CheckoutStateReducers.onDeleteCardSuccess)
            viewModel.getCards()
        }
        else -> {}
    }
}
