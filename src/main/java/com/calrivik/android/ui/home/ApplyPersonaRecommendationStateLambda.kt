/*
 * Turns a successful persona recommendation result into a state update that builds a new
 * HomeRecommendation from the result's banner image, banner URL, title and product list.
 */
package com.calrivik.android.ui.home

import com.calrivik.android.domain.model.HomeRecommendation
import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase

class ApplyPersonaRecommendationStateLambda(
    private val successState: GetPersonaRecommendationUseCase.PersonaRecommendationState.Success,
) : (HomeState) -> HomeState {
    /**
     * Replaces dontMissHomeRecommendation as a whole and keeps the rest of the passed state.
     */
    override fun invoke(state: HomeState): HomeState =
        state.copy(
            dontMissHomeRecommendation = HomeRecommendation(
                bannerImage = successState.bannerImage,
                bannerUrl = successState.bannerUrl,
                title = successState.title,
                products = successState.recommendationProducts,
            ),
        )
}
