/*
 * ApplyFiltersEffect builds this reducer with the same list it searched with, so the stored
 * applied filters match the search that just ran.
 */
package com.calrivik.android.ui.compose.online.search

import com.calrivik.android.data.remote.model.output.superapp.Filter
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

// State after filters have been applied: stores them and closes the bottom sheet.
internal class FilterStateReducer(
    private val viewModel: OnlineSearchViewModel,
    private val filters: ImmutableList<Filter>?
) : (OnlineSearchViewState) -> OnlineSearchViewState {
    /**
     * selectedSortById comes from viewModel.currentState when this runs, not from the state
     * argument; the sections go back to FILTER and clearing is re-enabled.
     */
    override fun invoke(state: OnlineSearchViewState): OnlineSearchViewState = state.copy(
        selectedSortById = viewModel.currentState.selectedSortById,
        filterSections = OnlineFilterAndSortStates.FILTER,
        appliedFilters = filters,
        checkedFilterDetailIds = persistentListOf(),
        isOutOfStockChecked = false,
        isAppliedFilter = true,
        shouldDisableClearCheckedFilters = false,
        shouldCloseBottomSheet = true,
    )
}
