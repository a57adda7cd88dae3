/*
 * Reducer that stores a recommendation Success in the personaBoughtTogetherProducts list and its
 * title, keeping every other field of the incoming state. Unlike the other recommendation
 * reducers, it assigns the list as is, without toImmutableList.
 */
package com.calrivik.android.ui.productdetail

import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase

class RecommendationStateReducer(
    private val success: GetPersonaRecommendationUseCase.PersonaRecommendationState.Success
) : (ProductDetailState) -> ProductDetailState {

    override fun invoke(state: ProductDetailState): ProductDetailState {
        return state.copy(
            personaBoughtTogetherProducts = success.recommendationProducts,
            personaBoughtTogetherProductsTitle = success.title
        )
    }
}
