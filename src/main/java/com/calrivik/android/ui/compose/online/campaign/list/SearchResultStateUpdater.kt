package com.calrivik.android.ui.compose.online.campaign.list

import com.calrivik.android.domain.usecase.GetSearchWithCartUseCase

internal class SearchResultStateUpdater(
    val page: Int,
    val viewModel: CampaignListViewModel,
    val result: GetSearchWithCartUseCase.GetSearchWithCartState.Success
) : (CampaignListViewState) -> CampaignListViewState {
    override fun invoke(state: CampaignListViewState): CampaignListViewState {
        // Builds the state change for a successful search page. It passes the result's products
        // through the view model's getList and copies them into the state, together with the
        // basket map, the total count and the page index, and it clears loading.
        val campaignState = state as CampaignListViewState
        // productList is replaced by whatever getList returns, so any merging with earlier pages
        // has to happen inside getList.
        val products = viewModel.getList(result.productList)
        val basketMap = result.basketMap
        val totalCount = result.productTotalCount
        return campaignState.copy(
            loading = false,
            index = page,
            productList = products,
            basketMap = basketMap,
            productTotalCount = totalCount
        )
    }
}
