/*
 * Applies a persona recommendation result to the landing view state. On Success it passes a
 * PersonaRecommendationAppender, built from the result and the recommended code fixed at
 * construction, to the view model's setState.
 */
package com.calrivik.android.ui.compose.online.landing

import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase

class PersonaRecommendationSuspendLambda(
    private val viewModel: OnlineLandingViewModel,
    private val recommendedCode: String,
) {
    suspend operator fun invoke(
        recommendationState: GetPersonaRecommendationUseCase.PersonaRecommendationState,
    ) {
        // Any non-Success state is ignored, so the view state stays unchanged.
        if (recommendationState is GetPersonaRecommendationUseCase.PersonaRecommendationState.Success) {
            viewModel.setState(
                PersonaRecommendationAppender(
                    recommendationState,
                    recommendedCode,
                ),
            )
        }
    }
}
