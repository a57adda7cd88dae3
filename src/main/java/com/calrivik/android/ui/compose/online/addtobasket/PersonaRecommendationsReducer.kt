/*
 * Copies a successful recommendation result into the view state as the similar-products title and
 * list, and clears the add-to-basket loading flag.
 */
package com.calrivik.android.ui.compose.online.addtobasket

import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase.PersonaRecommendationState
import kotlinx.collections.immutable.toImmutableList

class PersonaRecommendationsReducer(
    private val successState: PersonaRecommendationState.Success
): (AddToBasketViewState) -> AddToBasketViewState {

    override fun invoke(state: AddToBasketViewState): AddToBasketViewState {
        // toImmutableList puts the result's products into an immutable list for the state; fields
        // not named here keep their values.
        return state.copy(
            isAddToBasketProcessLoading = false,
            similarProductsTitle = successState.title,
            similarProducts = successState.recommendationProducts.toImmutableList()
        )
    }
}
