/*
 * Events the online campaigns screen sends: back, a campaign click with its detail string, failure
 * modal dismissal, home navigation and a Firebase screen event.
 */
package com.calrivik.android.ui.compose.online.campaign

import com.calrivik.android.ui.base.Event

sealed interface OnlineCampaignsEvent : Event {

    data object Back : OnlineCampaignsEvent

    data class OnCampaignClick(
        val campaignDetail: String
    ) : OnlineCampaignsEvent

    data object OnFailModalDismiss : OnlineCampaignsEvent

    data object OnHomeNavigateClick : OnlineCampaignsEvent

    data object FirebaseSendScreenEvent : OnlineCampaignsEvent
}
