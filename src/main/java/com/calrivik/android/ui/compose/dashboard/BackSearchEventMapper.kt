/*
 * Builds a navigate-back-to-search effect from the stored event, carrying its product id.
 */
package com.calrivik.android.ui.compose.dashboard

internal class BackSearchEventMapper(
    private val event: DashboardCorpRecommendationEvent
) : () -> DashboardCorpRecommendationEffect {

    override fun invoke(): DashboardCorpRecommendationEffect {
        // The event must be BackSearch, or the cast throws ClassCastException.
        return DashboardCorpRecommendationEffect.NavigateBackSearch(
            productId = (event as DashboardCorpRecommendationEvent.BackSearch).productId
        )
    }
}
