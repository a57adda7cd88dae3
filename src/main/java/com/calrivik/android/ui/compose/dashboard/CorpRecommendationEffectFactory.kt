/*
 * Builds a NavigateToDashboardCorpRecommendationScreen effect carrying the stored textValue each
 * time it is invoked.
 */
package com.calrivik.android.ui.compose.dashboard

class CorpRecommendationEffectFactory(private val textValue: String) : () -> DashboardEffect {
    override fun invoke(): DashboardEffect =
        DashboardEffect.NavigateToDashboardCorpRecommendationScreen(textValue)
}
