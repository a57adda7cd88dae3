/*
 * Works like the recommendation collector but for the persona part. A failure sets the
 * persona-failed loading status, a success goes through PersonaStateReducer, and any other result
 * is ignored without touching the state.
 */
package com.calrivik.android.ui.compose.online.product

import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase

internal class PersonaStateCollector(
    private val viewModel: OnlineProductDetailViewModel
) {
    suspend fun collect(recommendationState: GetPersonaRecommendationUseCase.PersonaRecommendationState) {
        when (recommendationState) {
            is GetPersonaRecommendationUseCase.PersonaRecommendationState.Fail -> {
                viewModel.setState(LoadingStatus.personaStateFailed)
            }
            is GetPersonaRecommendationUseCase.PersonaRecommendationState.Success -> {
                viewModel.setState(PersonaStateReducer(recommendationState))
            }
            else -> Unit
        }
    }
}
