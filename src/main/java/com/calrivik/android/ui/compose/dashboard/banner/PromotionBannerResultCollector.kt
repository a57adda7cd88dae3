/*
 * Applies each promotion banner result to BannerViewModel. Error and Fail only apply hideLoading.
 * Success applies PromotionListStateUpdate, then calls initItem with args.bannerId, then passes
 * the URLs of the selected item's first nested entry to setSelectedItem.
 */
package com.calrivik.android.ui.compose.dashboard.banner

import com.calrivik.android.domain.usecase.superapp.GetPromotionBannerUseCase

class PromotionBannerResultCollector(
    private val viewModel: BannerViewModel,
) : suspend (GetPromotionBannerUseCase.PromotionBannerState) -> Unit {
    override suspend fun invoke(result: GetPromotionBannerUseCase.PromotionBannerState) {
        when (result) {
            is GetPromotionBannerUseCase.PromotionBannerState.Error -> {
                viewModel.setState(hideLoading)
            }
            is GetPromotionBannerUseCase.PromotionBannerState.Fail -> {
                viewModel.setState(hideLoading)
            }
            is GetPromotionBannerUseCase.PromotionBannerState.Success -> {
                viewModel.setState(PromotionListStateUpdate(result))
                viewModel.initItem(viewModel.args.bannerId)
                // Reads the first inner item of the first entry. If any level is null or empty,
                // setSelectedItem is not called. Missing URLs are passed as empty strings.
                viewModel.currentState.selectedItem
                    ?.items
                    ?.firstOrNull()
                    ?.items
                    ?.firstOrNull()
                    ?.let { item ->
                        viewModel.setSelectedItem(
                            viewModel.currentState.selectedChipName,
                            item.redirectUrl ?: "",
                            item.deeplinkUrl ?: "",
                        )
                    }
            }
        }
    }
}
