/*
 * Reducer for the basket view state. It returns a copy whose tabbed persona recommendation
 * products are replaced by those of the given Success result, and every other field keeps its
 * current value.
 */
package com.calrivik.android.ui.compose.online.basket

import com.calrivik.android.domain.usecase.GetPersonaTabbedRecommendationUseCase

class TabbedProductsStateUpdater(
    private val success: GetPersonaTabbedRecommendationUseCase.PersonaRecommendationState.Success
) : Function1<OnlineBasketViewState, OnlineBasketViewState> {
    override fun invoke(currentState: OnlineBasketViewState): OnlineBasketViewState {
        return currentState.copy(
            personaTabbedRecommendationProducts = success.tabbedProducts
        )
    }
}
