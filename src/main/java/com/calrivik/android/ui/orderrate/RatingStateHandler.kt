/*
 * Turns the outcome of a rating update into view-model changes: it clears loading, then gives the
 * view model an effect factory picked by the state's subtype.
 */
package com.calrivik.android.ui.orderrate

import com.calrivik.android.domain.usecase.UpdateRatingUseCase

class RatingStateHandler(
    private val state: UpdateRatingUseCase.UpdateRatingState,
    private val viewModel: OrderRateViewModel,
) {

    fun handle() {
        // Loading is reset before the branch, so it is cleared whatever the outcome; each of the
        // three state subtypes maps to its matching effect factory.
        viewModel.setState { copy(isLoading = false) }

        when (state) {
            is UpdateRatingUseCase.UpdateRatingState.Error -> viewModel.setEffect(
                ShowErrorEffectFactory(state)
            )

            is UpdateRatingUseCase.UpdateRatingState.Fail -> viewModel.setEffect(
                FailEffectFactory(state)
            )

            is UpdateRatingUseCase.UpdateRatingState.Success -> viewModel.setEffect(
                SuccessEffectFactory(state)
            )
        }
    }
}
