package com.calrivik.android.ui.compose.dashboard

internal class OnlineDetailNavigationProvider(
    private val productId: String,
    private val productName: String
) : () -> DashboardCorpRecommendationEffect {

    /**
     * The id and name are fixed at construction, so every call returns an effect with them.
     */
    override fun invoke(): DashboardCorpRecommendationEffect {
        return DashboardCorpRecommendationEffect.NavigateToOnlineDetail(
            productId = productId,
            productName = productName
        )
    }
}
