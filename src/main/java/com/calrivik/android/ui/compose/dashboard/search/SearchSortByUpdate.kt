/*
 * Applies a chosen sort option to one of three targets picked by mode: it copies a state with the
 * sheet or modal closed, or it sets an accessibility description in place.
 */
package com.calrivik.android.ui.compose.dashboard.search

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.calrivik.android.data.remote.model.output.superapp.SearchSortBy
import com.calrivik.android.ui.compose.online.collections.OnlineCollectionViewState

// mode picks the target: 0 dashboard search state, 1 collection state, else semantics receiver
class SearchSortByUpdate(
    private val sortBy: SearchSortBy?,
    private val mode: Int,
) : (Any?) -> Any? {
    override operator fun invoke(
        state: Any?,
    ): Any? {
        return when (mode) {
            0 -> {
                state as DashboardSearchViewState
                // sortBy must be non-null here, or !! throws NullPointerException.
                state.copy(isShowBottomSheet = false, selectedSortById = sortBy!!.id, sortBy = sortBy.sort)
            }
            1 -> {
                state as OnlineCollectionViewState
                // A null sortBy is accepted here and leaves selectedSortById null.
                state.copy(showSortModal = false, selectedSortById = sortBy?.id)
            }
            else -> {
                // Mutates the receiver instead of copying and returns Unit; a null name gives an
                // empty description.
                state as SemanticsPropertyReceiver
                state.contentDescription = sortBy!!.name.orEmpty()
                Unit
            }
        }
    }
}
