package com.calrivik.android.ui.compose.online.campaign.detail

// "Paylaş" tıklamasında Share olayını gönderir
private class ShareClickAction(private val onEvent: (CampaignDetailEvent) -> Unit) : () -> Unit {
    /**
     * Each call sends exactly one Share event to onEvent.
     */
    override fun invoke() = onEvent(CampaignDetailEvent.Share)
}
