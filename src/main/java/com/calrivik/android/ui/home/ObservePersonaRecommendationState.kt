/*
 * Handles one persona recommendation result for the weekly highlights section. On Success it
 * builds a HomeRecommendation from the state's banner image, banner URL, title and recommendation
 * products, and stores it in the view model state. On Fail nothing is written, so any earlier
 * value stays in place.
 */
package com.calrivik.android.ui.home

import com.calrivik.android.domain.model.HomeRecommendation
import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase

class ObservePersonaRecommendationState(
    private val viewModel: HomeViewModel
) : suspend (GetPersonaRecommendationUseCase.PersonaRecommendationState) -> Unit {

    override suspend fun invoke(personaRecommendationState: GetPersonaRecommendationUseCase.PersonaRecommendationState) {
        when (personaRecommendationState) {
            is GetPersonaRecommendationUseCase.PersonaRecommendationState.Success -> {
                viewModel.setState {
                    // copy replaces only weeklyHighlightsHomeRecommendation and keeps every other
                    // field of the receiver state unchanged.
                    copy(
                        weeklyHighlightsHomeRecommendation = HomeRecommendation(
                            bannerImage = personaRecommendationState.bannerImage,
                            bannerUrl = personaRecommendationState.bannerUrl,
                            title = personaRecommendationState.title,
                            products = personaRecommendationState.recommendationProducts
                        )
                    )
                }
            }

            is GetPersonaRecommendationUseCase.PersonaRecommendationState.Fail -> {
                // TODO Akış devam etsin
            }
        }
    }
}
