/*
 * Applies a persona recommendation result to the basket view model. A Success result is passed to
 * setState wrapped in a TabbedProductsStateUpdater. Any other state returns without touching the
 * view state.
 */
package com.calrivik.android.ui.compose.online.basket

import com.calrivik.android.domain.usecase.GetPersonaTabbedRecommendationUseCase

class PersonaRecommendationCollector2(
    private val state: GetPersonaTabbedRecommendationUseCase.PersonaRecommendationState,
    private val viewModel: OnlineBasketViewModel
) {
    fun collect() {
        when (state) {
            is GetPersonaTabbedRecommendationUseCase.PersonaRecommendationState.Success -> {
                viewModel.setState(
                    TabbedProductsStateUpdater(state)
                )
            }
            else -> Unit
        }
    }
}
