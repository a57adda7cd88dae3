/*
 * Builds the view state for a search that found nothing. It marks the state NOT_FOUND, stops
 * loading, empties the product list and takes the channel from the result, or ONLINE when the
 * result has none.
 */
package com.calrivik.android.ui.compose.dashboard.search

import com.calrivik.android.domain.usecase.wawlabs.dashboard.WawLabsDashboardSearchUseCase
import kotlinx.collections.immutable.persistentListOf

internal class NoProductSearchStateReducer(
    private val search: WawLabsDashboardSearchUseCase.WawLabsDashboardSearchState.NoProductInSearch,
) : (DashboardSearchViewState) -> DashboardSearchViewState {
    /**
     * All other fields of the incoming state are copied over unchanged.
     */
    override fun invoke(state: DashboardSearchViewState): DashboardSearchViewState =
        state.copy(
            state = DashboardSearchState.NOT_FOUND,
            searchChannel = search.searchChannel ?: SearchServiceChannels.ONLINE,
            isLoading = false,
            productList = persistentListOf(),
        )
}
