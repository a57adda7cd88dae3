/*
 * Applies a persona recommendation result to OnlineSearchViewModel. A Success is turned into a
 * PersonaRecommendationReducer and set as state.
 */
package com.calrivik.android.ui.compose.online.search

import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase

internal class PersonaRecommendationCollector(
    private val viewModel: OnlineSearchViewModel,
) {

    suspend fun collect(state: GetPersonaRecommendationUseCase.PersonaRecommendationState) {
        // Only the Success branch touches the view model. Any state that is neither Success nor
        // Fail is also dropped.
        if (state is GetPersonaRecommendationUseCase.PersonaRecommendationState.Success) {
            viewModel.setState(PersonaRecommendationReducer(state))
        } else if (state is GetPersonaRecommendationUseCase.PersonaRecommendationState.Fail) {
            // a failure leaves the state unchanged
        }
    }
}
