package com.calrivik.android.ui.compose.online.campaign.detail

// Deep link URL'i tıklama anında state'ten okunur; yoksa olay gönderilmez
private class DeepLinkClickAction(
    private val state: CampaignDetailViewState,
    private val onEvent: (CampaignDetailEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Only null is filtered out. A non-null deeplink is forwarded as it is, with no blank
        // check.
        state.promotion?.deeplink?.let {
            onEvent(CampaignDetailEvent.NavigateToDeepLink(it))
        }
    }
}
