/*
 * Clears the loading flag on a copy of the view model's currentState; the state argument passed in
 * is ignored.
 */
package com.calrivik.android.ui.campaignproductlist

class ResetStateUpdater(private val viewModel: CampaignProductListViewModel) : Function1<CampaignProductListState, CampaignProductListState> {

    override fun invoke(state: CampaignProductListState): CampaignProductListState {
        return viewModel.currentState.copy(isLoading = false)
    }

}
