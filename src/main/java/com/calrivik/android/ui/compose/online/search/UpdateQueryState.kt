package com.calrivik.android.ui.compose.online.search

import androidx.compose.ui.text.input.TextFieldValue
import com.calrivik.android.ui.compose.online.search.components.SortById
import kotlinx.collections.immutable.persistentListOf

internal class UpdateQueryState(
    private val value: TextFieldValue
) : (OnlineSearchViewState) -> OnlineSearchViewState {
    override operator fun invoke(state: OnlineSearchViewState): OnlineSearchViewState {
        // Editing the text away from the query of the shown results drops back to CATEGORY and
        // clears sort, filters and products; the query is updated to the edited text as well.
        return if (state.productsQuery != value.text && state.state == OnlineSearchStates.RESULT) {
                state.copy(
                    state = OnlineSearchStates.CATEGORY,
                    query = value,
                    selectedSortById = SortById.DEFAULT.id,
                    appliedFilters = persistentListOf(),
                    checkedFilters = persistentListOf(),
                    checkedFilterDetailIds = persistentListOf(),
                    productList = persistentListOf(),
                    isAppliedFilter = false,
                    isOutOfStockChecked = false
                )
            } else {
                state.copy(query = value)
            }
        }
}
