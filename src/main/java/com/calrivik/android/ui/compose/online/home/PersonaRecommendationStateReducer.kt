/*
 * A pure reducer that appends one persona recommendation result to the home view state. Each call
 * adds one single-entry map, keyed by the same recommender code, to each of the product, title and
 * background-image lists. The three lists therefore grow in step, and no earlier entry is
 * replaced.
 */
package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.data.remote.model.output.superapp.ItemFirst
import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase
import kotlinx.collections.immutable.toImmutableList

class PersonaRecommendationStateReducer(
    private val firstItem: ItemFirst,
    private val success: GetPersonaRecommendationUseCase.PersonaRecommendationState.Success,
) : (OnlineHomeViewState) -> OnlineHomeViewState {
    override fun invoke(state: OnlineHomeViewState): OnlineHomeViewState {
        // Because entries are appended, a repeated code adds a second map rather than overwriting
        // the first. A null title or productImage is stored as an empty string. For example, two
        // successes leave each of the three lists with two maps.
        return state.copy(
            personaRecommendationList =
            (state.personaRecommendationList +
                listOf(
                    mapOf(
                        firstItem.personaAppRecommenderCode to success.recommendationProducts.toImmutableList(),
                    ),
                ))
                .toImmutableList(),
            personaRecommendationsTitle =
            (state.personaRecommendationsTitle +
                listOf(
                    mapOf(
                        firstItem.personaAppRecommenderCode to (success.title ?: ""),
                    ),
                ))
                .toImmutableList(),
            personaBackgroundImage =
            (state.personaBackgroundImage +
                listOf(
                    mapOf(
                        firstItem.personaAppRecommenderCode to (success.productImage ?: ""),
                    ),
                ))
                .toImmutableList(),
        )
    }
}
