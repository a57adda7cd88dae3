/*
 * Reducer that copies a recommendation Success into the personaSimilarProducts list and its title,
 * keeping every other field of the incoming state. The list is passed through toImmutableList, so
 * the state never holds the source's mutable list.
 */
package com.calrivik.android.ui.productdetail

import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase

import kotlinx.collections.immutable.toImmutableList

class ImmutableRecommendationStateReducer(
    private val success: GetPersonaRecommendationUseCase.PersonaRecommendationState.Success
) : (ProductDetailState) -> ProductDetailState {

    override fun invoke(state: ProductDetailState): ProductDetailState {
        return state.copy(
            personaSimilarProducts = success.recommendationProducts.toImmutableList(),
            personaSimilarProductsTitle = success.title
        )
    }
}
