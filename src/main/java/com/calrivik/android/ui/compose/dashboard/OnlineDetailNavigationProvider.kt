package com.calrivik.android.ui.compose.dashboard

internal class OnlineDetailNavigationProvider(
    private val productId: String,
    private val channel: String
) : () -> DashboardCorpRecommendationEffect {

    /**
     * The id and channel are fixed at construction, so every call returns an effect with them.
     */
    override fun invoke(): DashboardCorpRecommendationEffect {
        return DashboardCorpRecommendationEffect.NavigateToOnlineDetail(
            productId = productId,
            channel = channel
        )
    }
}
