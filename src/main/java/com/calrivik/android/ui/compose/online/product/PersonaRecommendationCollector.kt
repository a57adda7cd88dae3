/*
 * Maps a persona recommendation result onto the view model's state. A failure sets the
 * recommendation-failed loading status, a success applies a reducer that fills in the similar
 * products, and any other state leaves the view state unchanged.
 */
package com.calrivik.android.ui.compose.online.product

import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase

internal class PersonaRecommendationCollector(
    private val viewModel: OnlineProductDetailViewModel
) {
    suspend fun collect(recommendationState: GetPersonaRecommendationUseCase.PersonaRecommendationState) {
        when (recommendationState) {
            is GetPersonaRecommendationUseCase.PersonaRecommendationState.Fail -> {
                viewModel.setState(LoadingStatus.recommendationStateFailed)
            }
            is GetPersonaRecommendationUseCase.PersonaRecommendationState.Success -> {
                viewModel.setState(RecommendationStateReducer(recommendationState))
            }
            else -> Unit
        }
    }
}
