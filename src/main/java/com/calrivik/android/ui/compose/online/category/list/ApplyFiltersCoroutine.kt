/*
 * Rebuilds the applied filters from the filter-detail selections, picks a sort, calls
 * applyFilters, then stores the filters in state. Everything is read from currentState, so the
 * checked details and sort choice must already be stored.
 */
package com.calrivik.android.ui.compose.online.category.list

import com.calrivik.android.data.remote.model.output.superapp.Filter
import com.calrivik.android.ui.compose.dashboard.search.SearchResultsStateUpdater
import com.calrivik.android.ui.compose.online.search.components.SortById
import kotlinx.collections.immutable.toImmutableList

suspend fun ProductListViewModel.applyFiltersCoroutine() {
    // Only the copy is edited. If appliedFilters is null, filters stays null and nothing below
    // runs.
    val filtersCopy = currentState.appliedFilters?.toMutableSet()
    val filters = currentState.appliedFilters?.let { appliedFilters ->
        filtersCopy?.let { mutableFilters ->
            if (currentState.appliedFilters?.isNotEmpty() == true) {
                // Drop the applied filter belonging to the facet whose details are being edited
                val fieldKey = currentState.filterDetailFacet?.let { filterDetailFacet ->
                    filterDetailFacet.urlName?.takeIf { it.isNotEmpty() }
                        ?: filterDetailFacet.field
                }
                // Matching is by field alone. With no detail facet the key is null, so only a
                // filter with a null field is removed.
                currentState.appliedFilters?.find { it.field == fieldKey }
                    ?.let { mutableFilters.remove(it) }
            }
            // With nothing checked, no filter is added, so unchecking every value just drops that
            // facet's filter, and inStock is skipped too.
            if (currentState.checkedFilterDetailIds.isNotEmpty()) {
                // Only the first rebuilt filter carrying the checked detail names is applied
                (currentState.checkedFilters ?: emptyList())
                    .map { filter ->
                        Filter(
                            field = filter.urlName?.takeIf { it.isNotEmpty() } ?: filter.field ?: "",
                            values = currentState.checkedFilterDetailIds.map { it?.name ?: "" }
                        )
                    }.firstOrNull()
                    ?.let { mutableFilters.add(it) }

                if (currentState.isOutOfStockChecked)
                    mutableFilters.add(Filter(field = "inStock", values = listOf("true")))
            }

            mutableFilters.toImmutableList()
        }
    }

    // A non-default sort id sends a one-item list, or an empty list when selectedSortBy has no
    // sort. The default sort sends null.
    val sort = if (currentState.selectedSortById != SortById.DEFAULT.id) {
        listOfNotNull(currentState.selectedSortBy?.sort)
    } else {
        null
    }

    applyFilters(filters = filters, sort = sort)

    setState(SearchResultsStateUpdater(5, filters))
}
