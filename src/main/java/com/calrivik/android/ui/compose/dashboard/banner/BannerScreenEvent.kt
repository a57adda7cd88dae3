/*
 * Closed set of user actions on the banner screen. Some carry a carousel index, a chosen chip, or
 * the full view state when continuing.
 */
package com.calrivik.android.ui.compose.dashboard.banner

import com.calrivik.android.domain.usecase.superapp.PromotionItemBanner
import com.calrivik.android.ui.base.Event

sealed interface BannerScreenEvent : Event {
    data object Back : BannerScreenEvent

    data object OnShowProductsClick : BannerScreenEvent

    data class OnBannerChange(val index: Int) : BannerScreenEvent

    data class OnBannerImageClick(val index: Int) : BannerScreenEvent

    /**
     * The item may be null even when an id is given.
     */
    data class OnChipItemClick(
        val selectedItemId: String,
        val selectedItem: PromotionItemBanner?
    ) : BannerScreenEvent

    data object BannerImageDialogDismiss : BannerScreenEvent

    data class OnContinueClick(val state: BannerScreenViewState) : BannerScreenEvent
}
