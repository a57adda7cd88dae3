/*
 * Turns an OnCampaignDetailClick event into NavigateToList with the same detail. Any other event
 * type makes invoke throw a ClassCastException.
 */
package com.calrivik.android.ui.compose.online.campaign.detail

// OnCampaignDetailClick olayından NavigateToList effect'i üretir
private class NavigateToListEffectFactory(private val event: CampaignDetailEvent) :
    () -> CampaignDetailEffect {
    override fun invoke() = CampaignDetailEffect.NavigateToList(
        (event as CampaignDetailEvent.OnCampaignDetailClick).campaignDetail
    )
}
