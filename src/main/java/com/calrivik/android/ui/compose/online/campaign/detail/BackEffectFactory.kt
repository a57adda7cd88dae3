package com.calrivik.android.ui.compose.online.campaign.detail

// Sabit Back effect'ini üreten tekil fabrika
private object BackEffectFactory : () -> CampaignDetailEffect {
    /**
     * Holds no state, so this single object can serve every caller.
     */
    override fun invoke() = CampaignDetailEffect.Back
}
