/*
 * Asks the persona recommendation use case for results under a fixed recommender code. With
 * collectLatest, a newer emission cancels the handling of the previous one.
 */
package com.calrivik.android.ui.search

import com.calrivik.android.data.util.Session
import kotlinx.coroutines.flow.collectLatest

class PersonaRecommendationLoader(
    private val viewModel: SearchViewModel
) {
    suspend fun load() {
        viewModel.personaRecommendationUseCase(
            recommenderCode = "a4d3d6c00dba8fef457fa893c61fa806",
            isFromOnline = false
        ).collectLatest(PersonaRecommendationCollector(viewModel)::invoke)

    }

}
