/*
 * Resets a collection view state to an unfiltered one in a single copy, emptying the selected
 * filter details, the filter and applied-filter lists and the product flow, and hiding the filter
 * panel.
 */
package com.calrivik.android.ui.compose.online.collections

import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.emptyFlow

// Clears every filter list; remembers whether any filter had been in use
internal object ClearStateUpdater : (OnlineCollectionViewState) -> OnlineCollectionViewState {
    override fun invoke(state: OnlineCollectionViewState): OnlineCollectionViewState {
        // isClearedFilters never goes back to false here; with isAppliedFilter false but one entry
        // in appliedFilters it still becomes true.
        return state.copy(
            isClearedFilters = state.isClearedFilters || state.isAppliedFilter || state.appliedFilters.isNotEmpty(),
            pagingProductList = emptyFlow(),
            checkedFilterDetailIds = persistentListOf(),
            filterList = persistentListOf(),
            appliedFilters = persistentListOf(),
            isAppliedFilter = false,
            isFiltersShow = false
        )
    }
}
