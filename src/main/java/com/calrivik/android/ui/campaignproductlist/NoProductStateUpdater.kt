/*
 * Discards the previous state when a search finds no products. The new state keeps the search
 * title and the given index, with an empty list and basket map and a total count of zero.
 */
package com.calrivik.android.ui.campaignproductlist

import com.calrivik.android.domain.usecase.GetSearchWithCartUseCase

internal class NoProductStateUpdater(private val searchState: GetSearchWithCartUseCase.GetSearchWithCartState.NoProductInSearch, private val index: Int) : Function1<CampaignProductListState, CampaignProductListState> {

    override fun invoke(state: CampaignProductListState): CampaignProductListState {
        return CampaignProductListState(title = this.searchState.title, index = this.index, productList = arrayListOf(), basketMap = hashMapOf(), productTotalCount = 0)
    }

}
