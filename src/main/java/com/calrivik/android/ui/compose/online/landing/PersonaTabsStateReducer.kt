package com.calrivik.android.ui.compose.online.landing

import com.calrivik.android.domain.usecase.GetPersonaTabbedRecommendationUseCase

/**
 * Produces a copy of the current landing view state that stores
 * `GetPersonaTabbedRecommendationUseCase` success tabs.
 *
 * The reducer replaces the existing `personaTabbedRecommendationProducts` list on the
 * supplied landing state with the tabbed products of the success state.
 */
internal class PersonaTabsStateReducer(
    private val successState: GetPersonaTabbedRecommendationUseCase.PersonaRecommendationState.Success
) : (OnlineLandingViewState) -> OnlineLandingViewState {
    /**
     * Replaces the tabbed products wholesale instead of merging them. Loading flags and every
     * other field stay as they were.
     */
    override fun invoke(state: OnlineLandingViewState): OnlineLandingViewState {
        return state.copy(
            personaTabbedRecommendationProducts = successState.tabbedProducts
        )
    }
}
