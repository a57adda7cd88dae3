/*
 * Maps a persona recommendation result into the view model's overThan10HomeRecommendation. On
 * Success, the banner image, banner URL, title and recommendation products become a
 * HomeRecommendation. On Fail the state is left untouched, so a previously set recommendation
 * remains.
 */
package com.calrivik.android.ui.home

import com.calrivik.android.domain.model.HomeRecommendation
import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase

class ObservePersonaRecommendationStateB(
    private val viewModel: HomeViewModel
) : suspend (GetPersonaRecommendationUseCase.PersonaRecommendationState) -> Unit {

    override suspend fun invoke(personaRecommendationState: GetPersonaRecommendationUseCase.PersonaRecommendationState) {
        when (personaRecommendationState) {
            is GetPersonaRecommendationUseCase.PersonaRecommendationState.Success -> {
                viewModel.setState {
                    // Only overThan10HomeRecommendation is replaced through copy. The other
                    // recommendation sections filled by the sibling observers are preserved.
                    copy(
                        overThan10HomeRecommendation = HomeRecommendation(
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
