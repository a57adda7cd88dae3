/*
 * Feeds persona recommendation results into the product detail view model. A Success becomes a
 * state update through ImmutableRecommendationStateReducer, which fills the personaSimilarProducts
 * list and title, while a Fail leaves the state untouched.
 */
package com.calrivik.android.ui.productdetail

import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase

class ImmutableRecommendationCollector(
    private val viewModel: ProductDetailViewModel
) {

    suspend operator fun invoke(state: GetPersonaRecommendationUseCase.PersonaRecommendationState) {
        when (state) {
            is GetPersonaRecommendationUseCase.PersonaRecommendationState.Success -> {
                viewModel.setState(ImmutableRecommendationStateReducer(state))
            }
            is GetPersonaRecommendationUseCase.PersonaRecommendationState.Fail -> Unit
        }
    }
}
