package com.calrivik.android.ui.compose.online.campaign.detail

// "Geri" tıklamasında Back olayını gönderir
private class BackClickAction(private val onEvent: (CampaignDetailEvent) -> Unit) : () -> Unit {
    /**
     * Each call sends exactly one Back event to onEvent.
     */
    override fun invoke() = onEvent(CampaignDetailEvent.Back)
}
