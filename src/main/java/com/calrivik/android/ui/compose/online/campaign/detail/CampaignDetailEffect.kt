package com.calrivik.android.ui.compose.online.campaign.detail

import com.calrivik.android.ui.base.Effect

sealed interface CampaignDetailEffect : Effect {

    /**
     * Navigate back from page.
     */
    data object Back : CampaignDetailEffect

    /**
     * Navigate through deep link.
     *
     * @param deepLinkUrl to be launched.
     */
    data class NavigateToDeepLink(val deepLinkUrl: String) : CampaignDetailEffect

    /**
     * Navigate to the list for the given campaign detail.
     */
    data class NavigateToList(val campaignDetail: String) : CampaignDetailEffect

    /**
     * Unlike the Share event, this effect carries the URL, so whoever maps the event must supply
     * it.
     */
    data class Share(val url: String) : CampaignDetailEffect
}
