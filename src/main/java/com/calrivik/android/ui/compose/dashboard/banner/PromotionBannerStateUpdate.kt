package com.calrivik.android.ui.compose.dashboard.banner

import com.calrivik.android.domain.usecase.superapp.PromotionItemBanner
import kotlinx.collections.immutable.toImmutableList

class PromotionBannerStateUpdate(
    private val banner: PromotionItemBanner?,
) : (BannerScreenViewState) -> BannerScreenViewState {
    /**
     * A null banner sets images to null and names and URLs to "". Two items with 3 and 1 images
     * give 4 URLs.
     */
    override fun invoke(state: BannerScreenViewState): BannerScreenViewState = state.copy(
        images = banner?.items?.flatMap { item -> item.items.map { it.imageUrl } }?.toImmutableList(),
        selectedChipName = banner?.chipName ?: "",
        selectedRedirectUrl = banner?.redirectUrl ?: "",
        selectedDeeplinkUrl = "",
        selectedItem = banner,
    )
}
