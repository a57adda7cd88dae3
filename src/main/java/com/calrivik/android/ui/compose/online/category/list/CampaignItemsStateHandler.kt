/*
 * Maps each campaign-items result onto exactly one state change in ProductListViewModel through
 * setState, picking a shared reducer or a per-result update function for each case; each handle()
 * call acts on the result given at construction.
 */
package com.calrivik.android.ui.compose.online.category.list

import com.calrivik.android.domain.usecase.superapp.GetCampaignItemsUseCase

internal class CampaignItemsStateHandler(
    private val state: GetCampaignItemsUseCase.GetCampaignItemsState,
    private val viewModel: ProductListViewModel,
) {

    fun handle() {
        when (state) {
            is GetCampaignItemsUseCase.GetCampaignItemsState.Error -> {
                // An Error result goes through ProductListReducer.clearFiltersReducer; only Fail
                // goes through FailStateUpdate.
                viewModel.setState(ProductListReducer.clearFiltersReducer)
            }

            is GetCampaignItemsUseCase.GetCampaignItemsState.Fail -> {
                viewModel.setState(FailStateUpdate(state))
            }

            // NoResult is matched by equality, without is, so it is a single object.
            GetCampaignItemsUseCase.GetCampaignItemsState.NoResult -> {
                viewModel.setState(ProductListReducer.filterLoadingReducer)
            }

            is GetCampaignItemsUseCase.GetCampaignItemsState.Success -> {
                viewModel.setState(CampaignItemsSuccessUpdate(state))
            }
        }
    }
}
