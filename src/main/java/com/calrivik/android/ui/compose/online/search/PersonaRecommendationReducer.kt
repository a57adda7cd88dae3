/*
 * Reducer that copies a successful persona recommendation into the view state. It sets the For You
 * list and the persona title and keeps every other field.
 */
package com.calrivik.android.ui.compose.online.search

import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase
import kotlinx.collections.immutable.toImmutableList

class PersonaRecommendationReducer(
    private val successState: GetPersonaRecommendationUseCase.PersonaRecommendationState.Success,
) : (OnlineSearchViewState) -> OnlineSearchViewState {

    override fun invoke(state: OnlineSearchViewState): OnlineSearchViewState =
        state.copy(
            forYouList = successState.recommendationProducts.toImmutableList(),
            personaTitle = successState.title,
        )
}
