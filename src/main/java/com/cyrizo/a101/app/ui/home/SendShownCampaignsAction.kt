package com.cyrizo.a101.app.ui.home

import com.cyrizo.a101.app.data.model.ShownCampaignsRequest

/**
 * Walks the visible campaign list, sets every entry's
 * `CampaignItem.eventSentBefore` flag to false, and sends the ids
 * of these campaigns as shown.
 */
internal suspend fun HomeViewModel.sendShownCampaignsAction() {
    // Ids keep the order of visibleCampaignList. The flag is reset on the item objects held in
    // state, not on copies.
    val shownCampaignRequest = ShownCampaignsRequest(campaignIdList = currentState.visibleCampaignList.map { item ->
        item.eventSentBefore = false
        item.id
    })
    campaignRepository.sendShownCampaignList(shownCampaignRequest = shownCampaignRequest)
}
