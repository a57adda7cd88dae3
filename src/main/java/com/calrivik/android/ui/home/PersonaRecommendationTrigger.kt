package com.calrivik.android.ui.home

/**
 * Girdi boş değilse persona önerilerini yükler.
 */
class PersonaRecommendationTrigger(
    private val viewModel: HomeViewModel,
) {
    suspend operator fun invoke(input: String) {
        // An empty input never triggers loading.
        if (input.isNotEmpty()) viewModel.getPersonaRecommendations()
    }
}
