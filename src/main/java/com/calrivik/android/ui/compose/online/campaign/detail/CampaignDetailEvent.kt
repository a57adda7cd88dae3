package com.calrivik.android.ui.compose.online.campaign.detail

import com.calrivik.android.ui.base.Event

sealed interface CampaignDetailEvent : Event {

    /**
     * Sends the screen event to Firebase.
     */
    data object FirebaseSendScreenEvent : CampaignDetailEvent

    /**
     * Navigate back from page.
     */
    data object Back : CampaignDetailEvent

    /**
     * Carries no URL, while the Share effect needs one, so the URL must come from outside this
     * event.
     */
    data object Share : CampaignDetailEvent

    /**
     * Navigate through deep link.
     *
     * @param deepLinkUrl to be launched.
     */
    data class NavigateToDeepLink(
        val deepLinkUrl: String
    ) : CampaignDetailEvent

    /**
     * Click on a campaign detail; its value has the same type the NavigateToList effect carries.
     */
    data class OnCampaignDetailClick(
        val campaignDetail: String
    ) : CampaignDetailEvent
}
