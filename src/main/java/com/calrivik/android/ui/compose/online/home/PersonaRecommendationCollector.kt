/*
 * Collects persona recommendation results for one ItemFirst. On Success it applies
 * PersonaRecommendationStateReducer to the view-model state, and that reducer keys the results by
 * the item's recommender code.
 */
package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.data.remote.model.output.superapp.ItemFirst
import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase

class PersonaRecommendationCollector(
    private val viewModel: OnlineHomeViewModel,
    private val firstItem: ItemFirst,
) : suspend (GetPersonaRecommendationUseCase.PersonaRecommendationState?) -> Unit {
    override suspend fun invoke(it: GetPersonaRecommendationUseCase.PersonaRecommendationState?) {
        when (it) {
            null -> TODO()
            is GetPersonaRecommendationUseCase.PersonaRecommendationState.Fail -> TODO()
            is GetPersonaRecommendationUseCase.PersonaRecommendationState.Success -> {
                // firstItem is fixed when the collector is built, so every success it sees is
                // filed under that one item's recommender code.
                viewModel.setState(
                    reducer = PersonaRecommendationStateReducer(
                        firstItem = firstItem,
                        success = it,
                    ),
                )
            }
        }
    }
}
