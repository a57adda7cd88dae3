package com.calrivik.android.ui.compose.online.search

import kotlinx.collections.immutable.persistentListOf

// Clears the filter detail selection.
internal class ClearCheckedFiltersReducer : (OnlineSearchViewState) -> OnlineSearchViewState {
    companion object { val instance = ClearCheckedFiltersReducer() }
    /**
     * The disable flag depends only on checkedFilters, since this copy clears
     * checkedFilterDetailIds.
     */
    override fun invoke(state: OnlineSearchViewState): OnlineSearchViewState = state.copy(
        checkedFilterDetailIds            = persistentListOf(),
        isOutOfStockChecked               = false,
        shouldDisableClearCheckedFilters  = state.checkedFilters?.isEmpty() == true,
    )
}
