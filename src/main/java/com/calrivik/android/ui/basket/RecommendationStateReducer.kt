/*
 * Reducer that returns a copy of the basket state with the success's recommendation products and
 * title placed in the empty-basket previous-orders fields.
 */
package com.calrivik.android.ui.basket

import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase

class RecommendationStateReducer(
    private val success: GetPersonaRecommendationUseCase.PersonaRecommendationState.Success
) : Function1<BasketState, BasketState> {

    override fun invoke(state: BasketState): BasketState {
        // copy keeps every other field as it was.
        return state.copy(
            personaEmptyBasketPreviousOrders = success.recommendationProducts,
            personaEmptyBasketPreviousOrdersTitle = success.title
        )
    }
}
