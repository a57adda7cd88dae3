/*
 * Applies a tabbed persona recommendation result to the view model, with PersonaTabsStateReducer
 * building the new state.
 */
package com.calrivik.android.ui.compose.online.landing

import com.calrivik.android.domain.usecase.GetPersonaTabbedRecommendationUseCase

suspend fun PersonaTabbedRecommendationCollector(
    state: GetPersonaTabbedRecommendationUseCase.PersonaRecommendationState,
    viewModel: OnlineLandingViewModel
) {
    // Only Success changes state; any other result is ignored.
    if (state is GetPersonaTabbedRecommendationUseCase.PersonaRecommendationState.Success) {
        viewModel.setState(PersonaTabsStateReducer(state))
    }
}
