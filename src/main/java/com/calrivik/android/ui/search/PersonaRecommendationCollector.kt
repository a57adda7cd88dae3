/*
 * Applies persona recommendations to the search state when they succeed. On Fail the state is left
 * as it is.
 */
package com.calrivik.android.ui.search

import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase.PersonaRecommendationState

class PersonaRecommendationCollector(
    private val viewModel: SearchViewModel
) {
    suspend operator fun invoke(it: PersonaRecommendationState) {
        when(it) {
            is PersonaRecommendationState.Success -> {
                viewModel.setState(RecommendationStateUpdater(it))
            }
            is PersonaRecommendationState.Fail -> {}
        }
    }
}
