package com.cyrizo.a101.app.ui.home

import kotlinx.coroutines.flow.collect
import com.cyrizo.a101.app.data.model.ShownCampaignsRequest

/**
 * Walks the visible campaign list, sets every entry's
 * `CampaignItem.eventSentBefore` flag to false, and sends the ids
 * of these campaigns as shown.
 */
internal suspend fun HomeViewModel.sendShownCampaignsAction() {
    // Ids keep the order of visibleCampaignList. The flag is reset on the item objects held in
    // state, not on copies.
    val shownCampaignRequest = ShownCampaignsRequest(campaigns = currentState.visibleCampaignList.map { item ->
        item.isEventSentBefore = false
        item.id.orEmpty()
    })
    campaignRepository.sendShownCampaignList(request = shownCampaignRequest).collect()
}
