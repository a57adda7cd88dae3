/*
 * Collects persona recommendation states and changes the basket state only on success, so a failed
 * load keeps the current values.
 */
package com.calrivik.android.ui.basket

import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase

class RecommendationStateCollectorC(
    private val viewModel: BasketViewModel
) : suspend (GetPersonaRecommendationUseCase.PersonaRecommendationState) -> Unit {
    override suspend fun invoke(value: GetPersonaRecommendationUseCase.PersonaRecommendationState) {
        if (value is GetPersonaRecommendationUseCase.PersonaRecommendationState.Success) {
            // A Success is wrapped in RecommendationStateReducerB and passed to setState; Fail and
            // any other subtype fall through with no update.
            viewModel.setState(RecommendationStateReducerB(value))
        } else if (value is GetPersonaRecommendationUseCase.PersonaRecommendationState.Fail) {
            // failures leave the state unchanged
        }
    }
}
