/*
 * Builds a state transform that puts the search screen back to a blank search. It sets the given
 * searchState and clears the keyword and the filter detail, checked-id, facet and filter lists.
 */
package com.calrivik.android.ui.compose.online.search

import com.calrivik.android.ui.compose.online.search.components.SortById

import kotlinx.collections.immutable.persistentListOf

data class ResetSearchStateUpdate(
    private val searchState: OnlineSearchStates
) : (OnlineSearchViewState) -> OnlineSearchViewState {
    override fun invoke(currentState: OnlineSearchViewState): OnlineSearchViewState {
        // Sorting goes back to the default id and both filter flags become false; fields not named
        // here keep their current values.
        return currentState.copy(
            searchState = searchState,
            keyword = "",
            filterDetailList = persistentListOf(),
            checkedFilterDetailIds = persistentListOf(),
            facetsList = persistentListOf(),
            allFilters = persistentListOf(),
            sortById = SortById.DEFAULT.id,
            isAllFilterDetailChecked = false,
            isFilterApplied = false
        )
    }
}
