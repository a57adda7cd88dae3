package com.calrivik.android.ui.compose.dashboard

/**
 * Turns a promotion click event into a banner navigation effect carrying that promotion's id; any
 * other event type fails the cast.
 */
class PromotionBannerNavigationLambda(private val event: DashboardEvent) : () -> DashboardEffect {
    override fun invoke() = DashboardEffect.NavigateToBanner(
        (event as DashboardEvent.OnPromotionClick).promotionItem.id
    )
}
