/*
 * Rebuilds the applied filter list from the filter-detail selection, then searches again. Every
 * value is read from the view model's current state. The function drops the applied filter
 * matching the open facet. It then adds one filter built from the checked detail ids, plus an
 * in-stock filter when that box is checked. Finally it stores the list through setState and calls
 * searchProducts.
 */
package com.calrivik.android.ui.compose.dashboard.search

import com.calrivik.android.data.remote.model.output.superapp.Filter
import com.calrivik.android.ui.checkout.MultiCaseActionLambda
import kotlinx.collections.immutable.toImmutableList

/**
 * Applies the checked filter details to the applied filters and searches again.
 */
suspend fun ApplyFiltersCoroutine(viewModel: DashboardSearchViewModel) {
    val state = viewModel.currentState
    val appliedFilters = state.appliedFilters

    // Null applied filters stay null. Copying into a set merges equal entries, so the result can
    // be shorter than the input.
    val newAppliedFilters = appliedFilters?.let { filters ->
        val mutableFilters = filters.toMutableSet()
        val currentFilters = viewModel.currentState.appliedFilters

        if (!currentFilters.isNullOrEmpty()) {
            val filterDetailFacet = viewModel.currentState.filterDetailFacet
            // The facet key is urlName when non-empty, otherwise field; e.g. urlName "" and field
            // "brand" give "brand".
            val filterField = filterDetailFacet?.let {
                it.urlName?.let { urlName ->
                    if (urlName.isNotEmpty()) urlName else it.field
                } ?: it.field
            }

            // Only the first matching filter is removed. When no detail ids are checked, this
            // removal alone clears the facet's filter.
            val existingFilter = viewModel.currentState.appliedFilters?.firstOrNull { filter ->
                filter.field == filterField
            }
            existingFilter?.let { filter -> mutableFilters.remove(filter) }
        }

        if (viewModel.currentState.checkedFilterDetailIds.isNotEmpty()) {
            val checkedFilters = viewModel.currentState.checkedFilters ?: emptyList()
            val filterList = checkedFilters.map { filter ->
                val values = viewModel.currentState.checkedFilterDetailIds.map {
                    it?.name.orEmpty()
                }
                val field = if (filter.urlName.isNullOrEmpty()) filter.field.orEmpty() else filter.urlName
                Filter(
                    field = field,
                    values = values
                )
            }
            filterList.firstOrNull()?.let { mutableFilters.add(it) }

            // The in-stock filter is added only inside this branch, so it requires at least one
            // checked detail id.
            if (viewModel.currentState.isOutOfStockChecked) {
                mutableFilters.add(Filter(
                    field = "inStock",
                    values = listOf("true")
                ))
            }
        }
        mutableFilters.toImmutableList()
    }

    viewModel.setState(MultiCaseActionLambda(4, viewModel, newAppliedFilters))
    viewModel.searchProducts()
}
