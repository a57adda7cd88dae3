/*
 * Works on a mutable copy of appliedFilters. When appliedFilters is null the whole rebuild is
 * skipped, and both the search and the stored state get null filters.
 */
package com.calrivik.android.ui.compose.online.search

import com.calrivik.android.data.remote.model.output.superapp.Filter
import kotlinx.collections.immutable.toImmutableList

// Rebuilds the applied filters from the filter detail selection, searches with them and stores them.
internal class ApplyFiltersEffect(
    private val viewModel: OnlineSearchViewModel
) {
    suspend operator fun invoke() {
        val filters = viewModel.currentState.appliedFilters?.toMutableSet()?.let { set ->
            val isFilterEmpty = viewModel.currentState.appliedFilters?.isNotEmpty()
            // Only when filters are already applied, the filter for the open facet is dropped,
            // matched by its urlName or else its field.
            if (isFilterEmpty == true) {
                val searchFieldName = viewModel.currentState.filterDetailFacet?.let {
                    if (it.urlName.isNullOrEmpty()) it.field else it.urlName
                }
                val existedField = viewModel.currentState.appliedFilters?.firstOrNull {
                    it.field == searchFieldName
                }
                existedField?.let { set.remove(it) }
            }
            if (viewModel.currentState.checkedFilterDetailIds.isNotEmpty()) {
                // For example, applied [color=red] with checked names [blue, green] for facet
                // color gives [color=[blue, green]]; null names become empty strings.
                val addedFilter = viewModel.currentState.checkedFilters?.map { filter ->
                    Filter(
                        field = filter.urlName.takeIf { !it.isNullOrEmpty() } ?: filter.field.orEmpty(),
                        values = viewModel.currentState.checkedFilterDetailIds.map {
                            it?.name.orEmpty()
                        }
                    )
                }.orEmpty()
                // Only the first built filter is added, and this index needs checkedFilters to be
                // non-empty.
                set += addedFilter[0]
                if (viewModel.currentState.isOutOfStockChecked) {
                    set += Filter("inStock", values = listOf("true"))
                }
            }
            set.toImmutableList()
        }
        // The sort list has one entry, or none when sortBy is null.
        val sort = listOfNotNull(viewModel.currentState.sortBy)
        viewModel.performSearch(viewModel.currentState.query.text, filters = filters, sortBy = sort)
        viewModel.setState(
            FilterStateReducer(viewModel, filters)
        )
    }
}
