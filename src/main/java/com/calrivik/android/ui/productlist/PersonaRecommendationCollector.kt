/*
 * Applies a persona recommendation result to view-model state. On success, the products are copied
 * into a mutable list and the title is stored, and all other fields are kept. A failure leaves the
 * state unchanged.
 */
package com.calrivik.android.ui.productlist

import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase

class PersonaRecommendationCollector(private val model: ProductListViewModel) {
    suspend operator fun invoke(state: GetPersonaRecommendationUseCase.PersonaRecommendationState) {
        when(state) {
            is GetPersonaRecommendationUseCase.PersonaRecommendationState.Success -> model.setState { copy(
                recommendationProducts = state.recommendationProducts.toMutableList(),
                recommendationProductsTitle = state.title)
            }

            is GetPersonaRecommendationUseCase.PersonaRecommendationState.Fail -> Unit
        }
    }
}
