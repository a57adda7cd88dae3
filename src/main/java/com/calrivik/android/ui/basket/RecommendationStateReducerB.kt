package com.calrivik.android.ui.basket

import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase

class RecommendationStateReducerB(
    private val success: GetPersonaRecommendationUseCase.PersonaRecommendationState.Success
) : (BasketState) -> BasketState {

    override fun invoke(state: BasketState): BasketState {
        // Replaces only this section's products and title; copy keeps every other basket field.
        return state.copy(
            personaProductsMayInterestYou = success.recommendationProducts,
            personaProductsMayInterestYouTitle = success.title
        )
    }
}
