/*
 * Turns each campaign item callback into a banner promotion event for the page given at
 * construction.
 */
package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.data.remote.model.output.superapp.ItemGetHomePage
import com.calrivik.android.domain.usecase.superapp.CampaignItem

class BannerPromotionEventLambda(
    private val onEvent: (OnlineHomeEvent) -> Unit,
    private val page: ItemGetHomePage
): (CampaignItem) -> Unit {
    override fun invoke(item: CampaignItem) {
        // The first flag is always passed as true.
        onEvent(OnlineHomeEvent.FirebaseBannerViewOrSelectPromotionEvent(true, page, item))
    }
}
