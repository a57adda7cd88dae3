/*
 * This reducer copies the view state and replaces only the similar products list and its title
 * with the values from the success result. All other fields carry over unchanged.
 */
package com.calrivik.android.ui.compose.online.product

import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase
import kotlinx.collections.immutable.toImmutableList

internal class RecommendationStateReducer(
    private val successState: GetPersonaRecommendationUseCase.PersonaRecommendationState.Success
) : (OnlineProductDetailViewState) -> OnlineProductDetailViewState {
    override fun invoke(state: OnlineProductDetailViewState): OnlineProductDetailViewState {
        return state.copy(
            similarProducts = successState.recommendationProducts.toImmutableList(),
            similarProductsTitle = successState.title,
        )
    }
}
