/*
 * Copies a successful recommendation result into the view state. Its products become an immutable
 * list, its title becomes the component title, and the given categoryId is stored as the
 * recommendation code.
 */
package com.calrivik.android.ui.compose.online.category

import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase

import kotlinx.collections.immutable.toImmutableList

internal class PersonaRecommendationReducer(
    private val state: GetPersonaRecommendationUseCase.PersonaRecommendationState.Success,
    private val categoryId: String
) : (OnlineCategoriesViewState) -> OnlineCategoriesViewState {
    override fun invoke(currentState: OnlineCategoriesViewState): OnlineCategoriesViewState {
        return currentState.copy(
            personaRecommendationList = state.recommendationProducts.toImmutableList(),
            personaComponentTitle = state.title,
            personaRecommendationCode = categoryId
        )
    }
}
