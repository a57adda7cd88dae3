/*
 * Turns a campaign item tap into a dashboard event that opens the product category list at the
 * item's deeplink.
 */
package com.calrivik.android.ui.compose.dashboard

import com.calrivik.android.domain.usecase.superapp.CampaignItem

internal class CampaignItemClickHandler(
    private val eventHandler: (DashboardEvent) -> Unit
) : (CampaignItem) -> Unit {

    override fun invoke(campaignItem: CampaignItem) {
        // A null deeplinkUrl becomes an empty string, so the event is still sent.
        val deeplinkUrl = campaignItem.deeplinkUrl ?: ""
        val event = DashboardEvent.NavigateToProductCategoryListFromDashboard(deeplinkUrl)
        eventHandler(event)
    }
}
