/*
 * Applies one page's search outcome to the view model's state. An empty result clears loading and
 * records the page. A success hands the whole update to SearchResultStateUpdater. An error only
 * clears loading and leaves the index and the list unchanged.
 */
package com.calrivik.android.ui.compose.online.campaign.list

import com.calrivik.android.domain.usecase.GetSearchWithCartUseCase

internal class SearchResultCollector(
    val viewModel: CampaignListViewModel,
    val page: Int
) {
    suspend fun invoke(getSearchWithCartState: GetSearchWithCartUseCase.GetSearchWithCartState) {
        when (getSearchWithCartState) {
            is GetSearchWithCartUseCase.GetSearchWithCartState.NoProductInSearch -> {
                viewModel.setState { copy(loading = false, index = page) }
            }

            is GetSearchWithCartUseCase.GetSearchWithCartState.Success -> {
                viewModel.setState(SearchResultStateUpdater(page, viewModel, getSearchWithCartState))
            }

            is GetSearchWithCartUseCase.GetSearchWithCartState.ErrorState -> {
                viewModel.setState { copy(loading = false) }
            }
        }
    }
}
