/*
 * Reducer that takes the product list, total count and basket map from a search success, stamps
 * the given index and clears loading. The list first passes through the view model's getList, and
 * copy keeps every other field.
 */
package com.calrivik.android.ui.campaigndetail

import com.calrivik.android.domain.usecase.GetSearchWithCartUseCase

class SetSearchStateLambda(private val viewModel: CampaignDetailViewModel, private val success: GetSearchWithCartUseCase.GetSearchWithCartState.Success, private val index: Int) : Function1<CampaignDetailState, CampaignDetailState> {
    override fun invoke(state: CampaignDetailState): CampaignDetailState =
        state.copy(
            productList = viewModel.getList(success.productList),
            productTotalCount = success.productTotalCount,
            basketMap = success.basketMap,
            index = index,
            isLoading = false
        )
}
