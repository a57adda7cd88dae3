/*
 * Applies a successful persona recommendation to the product list view state by returning a copy
 * with the recommended products as an immutable list, the recommendation title and the query as
 * the recommendation code.
 */
package com.calrivik.android.ui.compose.online.category.list

import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase

import kotlinx.collections.immutable.toImmutableList

internal class PersonaRecommendationStateUpdater(
    private val recommendationState: GetPersonaRecommendationUseCase.PersonaRecommendationState.Success,
    private val query: String?,
) : (ProductListViewState) -> ProductListViewState {
    override fun invoke(state: ProductListViewState): ProductListViewState {
        // A null query is written as is, so an earlier recommendationCode is replaced with null
        // rather than kept.
        return state.copy(
            personaRecommendationItems = recommendationState.recommendationProducts.toImmutableList(),
            personaTitle = recommendationState.title,
            recommendationCode = query,
        )
    }
}
