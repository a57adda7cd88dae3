/*
 * Supplies the effect that navigates to Kapida; the effect is a single object, so every call
 * returns it.
 */
package com.calrivik.android.ui.compose.dashboard

internal class NavigateToKapidaEffectProvider : () -> DashboardCorpRecommendationEffect {

    override fun invoke(): DashboardCorpRecommendationEffect {
        return DashboardCorpRecommendationEffect.NavigateToKapida
    }

    companion object {
        /**
         * The provider holds no state, so this one instance is shared.
         */
        val instance: () -> DashboardCorpRecommendationEffect = NavigateToKapidaEffectProvider()
    }
}
