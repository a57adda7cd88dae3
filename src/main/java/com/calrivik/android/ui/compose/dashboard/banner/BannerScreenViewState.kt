/*
 * Immutable state of the banner screen; BannerViewModel reads currentState and publishes every
 * change as a copy with only the changed fields replaced.
 */
package com.calrivik.android.ui.compose.dashboard.banner

import com.calrivik.android.domain.usecase.superapp.PromotionItemBanner
import com.calrivik.android.ui.base.State
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * By default nothing is loading, both dialogs are hidden and no item is selected; promotionItems
 * and images may be null as well as empty.
 */
data class BannerScreenViewState(
    val loading: Boolean = false,
    val promotionItems: ImmutableList<PromotionItemBanner>? = persistentListOf(),
    val images: ImmutableList<String>? = persistentListOf(),
    val selectedChipName: String = "",
    val selectedRedirectUrl: String = "",
    val selectedDeeplinkUrl: String? = null,
    val chipList: ImmutableList<String> = persistentListOf(),
    val showProductImageDialog: Boolean = false,
    val showLeavingScreenWarningDialog: Boolean = false,
    val selectedBannerImage: Int? = 0,
    val selectedItem: PromotionItemBanner? = null
) : State
