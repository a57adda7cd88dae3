/*
 * Builds a fresh state from a successful search and ignores the previous one. The title, basket
 * map and total count come straight from the result.
 */
package com.calrivik.android.ui.campaignproductlist

import com.calrivik.android.domain.usecase.GetSearchWithCartUseCase

internal class SuccessStateUpdater(private val successState: GetSearchWithCartUseCase.GetSearchWithCartState.Success, private val viewModel: CampaignProductListViewModel, private val index: Int) : Function1<CampaignProductListState, CampaignProductListState> {

    override fun invoke(state: CampaignProductListState): CampaignProductListState {
        // The product list passes through viewModel.getList rather than being used as-is, and the
        // index comes from the caller.
        return CampaignProductListState(
            title = this.successState.title,
            index = this.index,
            productList = this.viewModel.getList(this.successState.productList),
            basketMap = successState.basketMap,
            productTotalCount = successState.productTotalCount
        )
    }

}
