package com.calrivik.android.ui.compose.dashboard

/**
 * The id and channel are fixed at construction, so every call returns an effect with them.
 */
internal class KapidaDetailNavigationProvider(
    private val productId: String,
    private val channel: String
) : () -> DashboardCorpRecommendationEffect {

    override fun invoke(): DashboardCorpRecommendationEffect {
        return DashboardCorpRecommendationEffect.NavigateToKapidaDetail(
            productId = productId,
            channel = channel
        )
    }
}
