/*
 * Maps each collection-loading result onto the view model's state, then reapplies the current
 * filters. Error only stops loading, Fail and Success go through their own reducers, and any other
 * state changes nothing. Filters are reapplied after every state, including ignored ones.
 */
package com.calrivik.android.ui.compose.online.collections

import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.data.remote.model.output.superapp.SortRequestParams
import com.calrivik.android.domain.usecase.superapp.GetCollectionUseCase.GetCollectionState

class CollectionStateUpdater(private val viewModel: OnlineCollectionViewModel) {
    operator fun invoke(state: GetCollectionState) {
        when (state) {
            is GetCollectionState.Error ->
                viewModel.setState { copy(isLoading = false) }
            is GetCollectionState.Fail ->
                viewModel.setState(FailStateReducer(state))
            is GetCollectionState.Success ->
                viewModel.setState(CollectionLoadedUpdater(state))
            else -> Unit
        }
        // Both parts are read through null-safe calls, so missing deeplink data or a missing sort
        // leaves each of them null.
        val first = viewModel.deeplinkFilterData?.sort?.first
        val second = viewModel.deeplinkFilterData?.sort?.second
        viewModel.applyFilters(
            viewModel.currentState.appliedFilters.toList(),
            // The deeplink sort is only applied when both of its parts are present
            if (first.isNotNull() && second.isNotNull()) {
                // For example, a deeplink sort of (a, b) becomes a single SortRequestParams of a,
                // "float", b and "discounted", in that order.
                listOf(SortRequestParams(first!!, "float", second!!, "discounted"))
            } else {
                null
            }
        )
    }
}
