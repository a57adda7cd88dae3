/*
 * Copies the given state and fills in the persona title and the recommended products from a
 * successful result.
 */
package com.calrivik.android.ui.search

import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase.PersonaRecommendationState

class RecommendationStateUpdater(
    val success: PersonaRecommendationState.Success
) : (SearchState) -> SearchState {
    override fun invoke(it: SearchState): SearchState {
        return it.copy(
            personaTitle = success.title,
            forYouList = success.recommendationProducts
        )
    }
}
