package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.data.remote.model.output.superapp.ItemGetHomePage
import com.calrivik.android.domain.usecase.superapp.CampaignItem

/**
 * Dispatches the banner's deep link navigation (if any) and a Firebase analytics event.
 */
class BannerClickHandler(
    private val onEvent: (OnlineHomeEvent) -> Unit,
    private val page: ItemGetHomePage?
) : (CampaignItem) -> Unit {
    override fun invoke(item: CampaignItem) {
        // Navigation fires only when a deep link exists; the analytics event below is sent either
        // way.
        item.deeplinkUrl?.let { onEvent(OnlineHomeEvent.NavigateToDeepLink(it)) }
        onEvent(OnlineHomeEvent.FirebaseBannerViewOrSelectPromotionEvent(false, page, item))
    }
}
