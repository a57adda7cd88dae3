/*
 * Supplies the effect that navigates to Online; the effect is a single object, so every call
 * returns it.
 */
package com.calrivik.android.ui.compose.dashboard

internal class NavigateToOnlineEffectProvider : () -> DashboardCorpRecommendationEffect {

    override fun invoke(): DashboardCorpRecommendationEffect {
        return DashboardCorpRecommendationEffect.NavigateToOnline
    }

    companion object {
        /**
         * The provider holds no state, so this one instance is shared.
         */
        val instance: () -> DashboardCorpRecommendationEffect = NavigateToOnlineEffectProvider()
    }
}
