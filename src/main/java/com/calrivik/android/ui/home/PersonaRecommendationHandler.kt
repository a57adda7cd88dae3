/*
 * Collector for one persona tab's recommendation results. A failure is ignored and leaves the
 * state unchanged, while a success is written into the state through PersonaRecommendationsUpdate.
 */
package com.calrivik.android.ui.home

import com.calrivik.android.domain.usecase.GetPersonaTabbedRecommendationUseCase

class PersonaRecommendationHandler(
    private val viewModel: HomeViewModel,
    private val tabId: String
) : suspend (GetPersonaTabbedRecommendationUseCase.PersonaRecommendationState) -> Unit {
    override suspend fun invoke(recommendationState: GetPersonaTabbedRecommendationUseCase.PersonaRecommendationState) {
        when (recommendationState) {
            is GetPersonaTabbedRecommendationUseCase.PersonaRecommendationState.Fail -> {}
            is GetPersonaTabbedRecommendationUseCase.PersonaRecommendationState.Success -> {
                // Only fill the tab when nothing has been stored for it yet
                if (viewModel.currentState.personaRecommendations?.get(tabId)
                        .isNullOrEmpty()
                ) {
                    // A later success for a tab that already holds a non-empty list is dropped, so
                    // the first non-empty result stays. A stored empty list can still be replaced.
                    viewModel.setState(PersonaRecommendationsUpdate(viewModel, tabId, recommendationState))
                }
            }
        }
    }
}
