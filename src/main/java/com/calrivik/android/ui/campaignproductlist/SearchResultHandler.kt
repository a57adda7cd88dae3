/*
 * Routes a search result to the view model. An empty search or a success replaces the screen state
 * and stores the given index in it. An error becomes a ShowError effect, and any other result is
 * ignored.
 */
package com.calrivik.android.ui.campaignproductlist

import com.calrivik.android.domain.usecase.GetSearchWithCartUseCase

internal suspend fun SearchResultHandler(searchState: GetSearchWithCartUseCase.GetSearchWithCartState, viewModel: CampaignProductListViewModel, index: Int) {
    when (searchState) {
        is GetSearchWithCartUseCase.GetSearchWithCartState.NoProductInSearch -> {
            viewModel.setState(NoProductStateUpdater(searchState, index))
        }
        is GetSearchWithCartUseCase.GetSearchWithCartState.Success -> {
            viewModel.setState(SuccessStateUpdater(searchState, viewModel, index))
        }
        is GetSearchWithCartUseCase.GetSearchWithCartState.ErrorState -> {
            viewModel.setEffect(ErrorEffectFactory(searchState))
        }
        else -> {}
    }
}
