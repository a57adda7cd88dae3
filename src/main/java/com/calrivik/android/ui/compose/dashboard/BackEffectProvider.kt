/*
 * Supplies the Back effect on each call; the companion holds one shared instance for reuse.
 */
package com.calrivik.android.ui.compose.dashboard

class BackEffectProvider :
    () -> DashboardCorpRecommendationEffect {
    companion object {
        val backEffect = BackEffectProvider()
    }

    override fun invoke(): DashboardCorpRecommendationEffect = DashboardCorpRecommendationEffect.Back
}
