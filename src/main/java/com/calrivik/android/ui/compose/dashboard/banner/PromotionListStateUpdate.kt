/*
 * Builds state from a successful result: it clears loading, keeps only promotions that have items,
 * takes every non-null chip name, and selects the first kept promotion, or null if none is kept.
 */
package com.calrivik.android.ui.compose.dashboard.banner

import com.calrivik.android.domain.usecase.superapp.GetPromotionBannerUseCase
import kotlinx.collections.immutable.toImmutableList

class PromotionListStateUpdate(
    private val success: GetPromotionBannerUseCase.PromotionBannerState.Success,
) : (BannerScreenViewState) -> BannerScreenViewState {
    /**
     * chipList uses the unfiltered list, so it can name promotions missing from promotionItems.
     */
    override fun invoke(state: BannerScreenViewState): BannerScreenViewState = state.copy(
        loading = false,
        promotionItems = success.promotionList.filter { it.items?.isNotEmpty() == true }.toImmutableList(),
        chipList = success.promotionList.mapNotNull { it.chipName }.toImmutableList(),
        selectedItem = success.promotionList.filter { it.items?.isNotEmpty() == true }.toImmutableList().firstOrNull(),
    )
}
