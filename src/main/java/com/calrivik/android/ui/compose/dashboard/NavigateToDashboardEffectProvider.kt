/*
 * Supplies the effect that navigates to the dashboard; the effect is a single object, so every
 * call returns it.
 */
package com.calrivik.android.ui.compose.dashboard

internal class NavigateToDashboardEffectProvider : () -> DashboardCorpRecommendationEffect {

    override fun invoke(): DashboardCorpRecommendationEffect {
        return DashboardCorpRecommendationEffect.NavigateToDashboard
    }

    companion object {
        /**
         * The provider holds no state, so this one instance is shared.
         */
        val instance: () -> DashboardCorpRecommendationEffect = NavigateToDashboardEffectProvider()
    }
}
