/*
 * Applies a persona recommendation result to the view model: Fail sets the alternate fail preset,
 * Success fills the bought-together products, and any other state changes nothing.
 */
package com.calrivik.android.ui.compose.online.addtobasket

import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase.PersonaRecommendationState

class PersonaRecommendationFailureHandler(
    private val viewModel: AddToBasketViewModel
) {

    suspend operator fun invoke(state: PersonaRecommendationState) {
        when (state) {
            is PersonaRecommendationState.Fail -> {
                viewModel.setState(AddToBasketPresetStates.personaRecommendationsAltFailState)
            }
            is PersonaRecommendationState.Success -> {
                // The reducer keeps every other field and clears the add-to-basket loading flag.
                viewModel.setState(PersonaRecommendationsReducerAlt(state))
            }
            else -> {
                // do nothing
            }
        }
    }
}
