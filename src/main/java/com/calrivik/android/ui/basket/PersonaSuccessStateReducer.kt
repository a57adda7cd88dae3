package com.calrivik.android.ui.basket

import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase

class PersonaSuccessStateReducer(
    private val success: GetPersonaRecommendationUseCase.PersonaRecommendationState.Success
) : (BasketState) -> BasketState {

    override fun invoke(state: BasketState): BasketState {
        // Replaces only this section's products and title; copy keeps every other basket field.
        return state.copy(
            personaBoughtTogetherProducts = success.recommendationProducts,
            personaBoughtTogetherProductsTitle = success.title
        )
    }
}
