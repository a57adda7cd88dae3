/*
 * Reducer that adds one tab's products to the persona recommendation map and marks that tab's
 * request as done. Both maps are read from viewModel.currentState. A null product list is stored
 * as empty, and an existing key is overwritten.
 */
package com.calrivik.android.ui.home

import com.calrivik.android.domain.usecase.GetPersonaTabbedRecommendationUseCase

class PersonaRecommendationsUpdate(
    private val viewModel: HomeViewModel,
    private val key: String,
    private val success: GetPersonaTabbedRecommendationUseCase.PersonaRecommendationState.Success) : Function1<HomeState, HomeState> {
    override fun invoke(state: HomeState) =
        state.copy(
            personaRecommendations = (viewModel.currentState as HomeState).personaRecommendations
                .orEmpty()
                .plus(key to success.productList.orEmpty()),
            personaRequestStatus = (viewModel.currentState as HomeState).personaRequestStatus
                .orEmpty()
                .plus(key to true)
        )

}
