/*
 * Applies a persona recommendation result to the view model: Fail sets the fail preset, Success
 * fills the similar-products section, and any other state changes nothing.
 */
package com.calrivik.android.ui.compose.online.addtobasket

import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase.PersonaRecommendationState

class PersonaRecommendationStateHandler(private val viewModel: AddToBasketViewModel) {

    suspend operator fun invoke(state: PersonaRecommendationState) {
        when (state) {
            is PersonaRecommendationState.Fail -> {
                viewModel.setState(AddToBasketPresetStates.personaRecommendationFailState)
            }
            is PersonaRecommendationState.Success -> {
                // Unlike the handler that uses the Alt reducer, this one writes the
                // similar-products title and list, not the bought-together ones.
                viewModel.setState(PersonaRecommendationsReducer(state))
            }
            else -> {
                // do nothing
            }
        }
    }
}
