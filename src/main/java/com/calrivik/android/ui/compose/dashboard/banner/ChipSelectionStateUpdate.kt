package com.calrivik.android.ui.compose.dashboard.banner

import kotlinx.collections.immutable.toImmutableList

class ChipSelectionStateUpdate(
    private val chipName: String,
    private val redirectUrl: String,
    private val deeplinkUrl: String,
) : (BannerScreenViewState) -> BannerScreenViewState {
    override fun invoke(state: BannerScreenViewState): BannerScreenViewState {
        // When chip names repeat, the first match wins. When nothing matches, images becomes
        // null, but the chip name and the given URLs are still stored.
        val item = state.promotionItems?.find { it.chipName == chipName }
        return state.copy(
            images = item?.items?.flatMap { item -> item.items.map { it.imageUrl } }?.toImmutableList(),
            selectedChipName = chipName,
            selectedRedirectUrl = redirectUrl,
            selectedDeeplinkUrl = deeplinkUrl,
        )
    }
}
