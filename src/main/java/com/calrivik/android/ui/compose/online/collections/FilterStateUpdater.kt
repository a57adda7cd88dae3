/*
 * Reduces the online collection view state in one of two ways chosen by mode. Mode 0 is a pure
 * reducer: it merges the deeplink's collection id and its key/value filters into the applied
 * filters. Any other mode first checks the view model's current state and, if filters were
 * cleared, re-applies a collections filter (plus inStock when out-of-stock is checked) through
 * applyFilters as a side effect. It then resets isSortChanged and recomputes isFilterCleared and
 * checkedFilters from the incoming state.
 */
package com.calrivik.android.ui.compose.online.collections

import com.calrivik.android.data.remote.model.output.superapp.Filter
import kotlinx.collections.immutable.toImmutableList

public class FilterStateUpdater(
    private val viewModel: OnlineCollectionViewModel,
    private val mode: Int
) : (OnlineCollectionViewState) -> OnlineCollectionViewState {
    override fun invoke(it: OnlineCollectionViewState): OnlineCollectionViewState {
        return when(mode) {
            0 -> {
                // Copied into a mutable set so additions leave the incoming state untouched and
                // equal Filter values are kept once.
                val set = it.appliedFilters.toMutableSet()
                val data = viewModel.deeplinkFilterData
                val collectionId = data?.collectionId
                val list = listOf(collectionId ?: "")
                set.add(Filter("collections", values = list))
                data?.filters?.forEach { pair ->
                    // only deeplink filters with a key and at least one value are applied
                    if (!pair.first.isNullOrEmpty() && !pair.second.isNullOrEmpty()) {
                        set.add(Filter(pair.first, values = pair.second))
                    }
                }
                it.copy(
                    appliedFilters = (set).toImmutableList()
                )
            }

            else -> {
                // Reads viewModel.currentState rather than the reducer argument, so the re-applied
                // filters come from the view model's own state.
                if (viewModel.currentState.isClearedFilters) {
                    val set = viewModel.currentState.appliedFilters.toMutableSet()
                    set.add(
                        Filter(
                            "collections",
                            values = listOf(viewModel.collectionsArgs.collectionId)
                        )
                    )
                    if (viewModel.currentState.isOutOfStockChecked) {
                        // Example: cleared filters with out-of-stock checked add both collections
                        // with the args collection id and inStock with "true".
                        set.add(Filter("inStock", values = listOf("true")))
                    }
                    viewModel.applyFilters(
                        filters = set.toImmutableList(),
                        navigateUpCallback = null
                    )
                }
                val selectedSortById = it.selectedSortById
                val hasAppliedFilters = (it.appliedFilters.isNotEmpty())
                // isFilterCleared is true only when a filter was applied, none remain, the filter
                // changed and the detail was cleared; checkedFilters is true exactly when
                // appliedFilters is non-empty.
                it.copy(
                    selectedSortById = selectedSortById,
                    isSortChanged = false,
                    isFilterCleared = it.isAppliedFilter &&
                        it.appliedFilters.isEmpty() &&
                        it.isChangedFilter &&
                        it.isClearedFilterDetail,
                    checkedFilters = hasAppliedFilters
                )
            }
        }
    }
}
