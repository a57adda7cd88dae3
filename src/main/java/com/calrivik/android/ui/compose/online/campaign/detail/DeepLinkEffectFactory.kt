/*
 * Turns a NavigateToDeepLink event into the matching effect. Any other event type makes invoke
 * throw a ClassCastException.
 */
package com.calrivik.android.ui.compose.online.campaign.detail

// NavigateToDeepLink olayından aynı adlı effect'i üretir
private class DeepLinkEffectFactory(private val event: CampaignDetailEvent) :
    () -> CampaignDetailEffect {
    override fun invoke() = CampaignDetailEffect.NavigateToDeepLink(
        (event as CampaignDetailEvent.NavigateToDeepLink).deepLinkUrl
    )
}
