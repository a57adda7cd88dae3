/*
 * Applies only successful persona recommendation results to the state.
 */
package com.calrivik.android.ui.home

import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase

/**
 * Persona önerisi başarılıysa state'e yazar.
 */
class PersonaRecommendationCollector(
    private val viewModel: HomeViewModel,
) {
    suspend operator fun invoke(state: GetPersonaRecommendationUseCase.PersonaRecommendationState) {
        when (state) {
            is GetPersonaRecommendationUseCase.PersonaRecommendationState.Success -> {
                // Only this branch changes state. A Fail result leaves any earlier recommendation
                // in place and sets no effect.
                viewModel.setState(ApplyPersonaRecommendationStateLambda(state))
            }

            is GetPersonaRecommendationUseCase.PersonaRecommendationState.Fail -> Unit
        }
    }
}
