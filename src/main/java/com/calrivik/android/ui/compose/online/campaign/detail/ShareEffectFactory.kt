package com.calrivik.android.ui.compose.online.campaign.detail

// Verilen metinle Share effect'i üretir
private class ShareEffectFactory(private val url: String) : () -> CampaignDetailEffect {
    /**
     * The url is passed through unchanged, so any formatting must happen before construction.
     */
    override fun invoke() = CampaignDetailEffect.Share(url)
}
