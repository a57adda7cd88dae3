/*
 * Turns one persona-recommendation result into view-state changes: only Success changes the
 * product list state, through PersonaRecommendationStateUpdater with the query, while Fail and any
 * other state leave it untouched.
 */
package com.calrivik.android.ui.compose.online.category.list

import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase

private suspend fun PersonaRecommendationCollector(
    state: GetPersonaRecommendationUseCase.PersonaRecommendationState,
    viewModel: ProductListViewModel,
    query: String?,
) {
    when (state) {
        is GetPersonaRecommendationUseCase.PersonaRecommendationState.Fail -> Unit
        is GetPersonaRecommendationUseCase.PersonaRecommendationState.Success ->
            viewModel.setState(PersonaRecommendationStateUpdater(state, query))
        else -> Unit
    }
}
