/*
 * ResetFiltersEffect applies the shared instance and then searches with only the query.
 */
package com.calrivik.android.ui.compose.online.search

import com.calrivik.android.ui.compose.online.search.components.SortById
import kotlinx.collections.immutable.persistentListOf

// Resets sorting and all filter selections.
internal class ResetFiltersReducer : (OnlineSearchViewState) -> OnlineSearchViewState {
    /**
     * The reducer holds no fields, so one shared instance serves every call.
     */
    companion object {
        val instance = ResetFiltersReducer()
    }
    /**
     * isClearedFilters stays true once set and becomes true when filters were applied by flag or
     * by a non-empty list; for example, isAppliedFilter false with appliedFilters [brand] gives
     * true.
     */
    override fun invoke(state: OnlineSearchViewState): OnlineSearchViewState = state.copy(
        isClearedFilters                = state.isClearedFilters || state.isAppliedFilter || state.appliedFilters?.isNotEmpty() == true,
        selectedSortById                = SortById.DEFAULT.id,
        checkedFilterDetailIds          = persistentListOf(),
        checkedFilters                  = persistentListOf(),
        appliedFilters                  = persistentListOf(),
        selectedSecondaryFilters        = persistentListOf(),
        isOutOfStockChecked             = false,
        isAppliedFilter                 = false,
    )
}
