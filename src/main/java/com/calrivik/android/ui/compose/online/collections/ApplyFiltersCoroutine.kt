/*
 * Builds the collection's filter set from the view model's current state, passes it to
 * applyFilters and then stores it in state through SearchResultsStateUpdater. It starts from the
 * already applied filters and drops the one belonging to the facet being edited. Only when detail
 * values are checked does it add the checked facet, the collection id and an optional in-stock
 * filter. mutableSetOf keeps insertion order, so the resulting list follows the order in which
 * filters were added.
 */
package com.calrivik.android.ui.compose.online.collections

import com.calrivik.android.data.remote.model.output.superapp.Filter
import com.calrivik.android.ui.compose.dashboard.search.SearchResultsStateUpdater
import kotlinx.collections.immutable.toImmutableList

/**
 * Uygulanan ve işaretlenen filtreleri birleştirip uygular ve durumu günceller.
 */
class ApplyFiltersCoroutine(private val viewModel: OnlineCollectionViewModel) {
    suspend operator fun invoke() {
        val filters = mutableSetOf<Filter>().also { set ->
            set += viewModel.currentState.appliedFilters

            if (viewModel.currentState.appliedFilters.isNotEmpty()) {
                // The facet is identified by its urlName when that is non-empty, otherwise by its
                // field, and is null when there is no facet detail.
                val facetUrlOrField =
                    viewModel.currentState.filterDetailFacet?.run {
                        if (urlName.isNullOrEmpty()) {
                            field
                        } else {
                            urlName
                        }
                    }

                // Only the first applied filter with that field is removed. If nothing is checked
                // the facet is cleared; otherwise the checked values below replace its old values
                // instead of being merged with them.
                val appliedFilter = viewModel.currentState.appliedFilters.find { it.field == facetUrlOrField }

                if (appliedFilter != null) {
                    set.remove(appliedFilter)
                }
            }

            if (viewModel.currentState.checkedFilterDetailIds.isNotEmpty()) {
                // Only the first checked filter is used. Its field follows the same
                // urlName-then-field rule, and every checked detail id contributes its name, with
                // a null id giving an empty string.
                viewModel.currentState.checkedFilters.orEmpty().map { filter ->
                    Filter(
                        field = if (filter.urlName.isNullOrEmpty()) filter.field.orEmpty() else filter.urlName.orEmpty(),
                        values = viewModel.currentState.checkedFilterDetailIds.map { it?.name.orEmpty() },
                    )
                }.firstOrNull()?.let { set += it }

                // The collection and in-stock filters are added only inside this branch, that is,
                // only when some detail id is checked.
                set += Filter(field = "collections", values = listOf(viewModel.collectionsArgs.collectionId))

                if (viewModel.currentState.isOutOfStockChecked) {
                    set += Filter(field = "inStock", values = listOf("true"))
                }
            }
        }
        val appliedFilters = filters.toImmutableList()
        // applyFilters gets the same list that is then written to state.
        viewModel.applyFilters(appliedFilters, null)
        viewModel.setState(
            SearchResultsStateUpdater(9, appliedFilters),
        )
    }
}
