/*
 * Collects persona recommendation states and applies only successes, so a failed load keeps
 * whatever the basket state already holds.
 */
package com.calrivik.android.ui.basket

import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase

class PersonaRecommendationStateCollector(
    private val viewModel: BasketViewModel
) : suspend (GetPersonaRecommendationUseCase.PersonaRecommendationState) -> Unit {
    override suspend fun invoke(value: GetPersonaRecommendationUseCase.PersonaRecommendationState) {
        // A Success is wrapped in PersonaSuccessStateReducer and handed to setState; Fail and any
        // other subtype fall through with no update.
        if (value is GetPersonaRecommendationUseCase.PersonaRecommendationState.Success) {
            viewModel.setState(PersonaSuccessStateReducer(value))
        } else if (value is GetPersonaRecommendationUseCase.PersonaRecommendationState.Fail) {
            // failures leave the state unchanged
        }
    }
}
