/*
 * Builds a view state reducer that adds one persona recommendation section to the end of the
 * state's recommendation list, using a successful result and tagging the section with the tab id.
 */
package com.calrivik.android.ui.compose.online.landing

import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase
import kotlinx.collections.immutable.toPersistentList

fun PersonaRecommendationAppender(
    success: GetPersonaRecommendationUseCase.PersonaRecommendationState.Success,
    tabId: String
): (OnlineLandingViewState) -> OnlineLandingViewState = { state ->
    val updatedList = state.recommendationProductList.toMutableList().apply {
        // This appends and never replaces, so running the reducer twice for the same tab leaves
        // two sections with that recommender code. A missing deeplink becomes an empty URL.
        add(
            LandingPersonaRecommendationModel(
                title = success.title,
                recommendationProducts = success.recommendationProducts.toPersistentList(),
                recommenderCode = tabId,
                deepLinkUrl = success.deeplink ?: ""
            )
        )
    }
    state.copy(recommendationProductList = updatedList.toPersistentList())
}
