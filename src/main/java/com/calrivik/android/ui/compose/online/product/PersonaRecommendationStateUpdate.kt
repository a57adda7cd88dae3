/*
 * Builds a state reducer from a successful persona recommendation result: it returns a copy of the
 * view state with the recommended products (as an immutable list) and the title replaced, and
 * keeps every other field.
 */
package com.calrivik.android.ui.compose.online.product

import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase

import kotlinx.collections.immutable.toImmutableList

internal class PersonaRecommendationStateUpdate(
    private val success: GetPersonaRecommendationUseCase.PersonaRecommendationState.Success,
) : (OnlineProductDetailViewState) -> OnlineProductDetailViewState {
    override fun invoke(viewState: OnlineProductDetailViewState): OnlineProductDetailViewState {
        return viewState.copy(
            recommendationProducts = success.recommendationProducts.toImmutableList(),
            recommendationTitle = success.title
        )
    }
}
