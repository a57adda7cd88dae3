/*
 * Builds the filter list for a search, runs the search through the view model with the chosen
 * sort, and returns the view state updated to match. A non-empty category name takes precedence
 * over everything else. Otherwise the applied filters are copied into a set and extended with
 * checked filter details and an in-stock filter, depending on view-model state. Because it calls
 * setState and reads currentState partway through, this reducer has side effects beyond the state
 * it returns.
 */
package com.calrivik.android.ui.compose.online.search

import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.data.remote.model.output.superapp.Filter
import com.calrivik.android.data.remote.model.output.superapp.SearchSortBy
import com.calrivik.android.ui.compose.online.search.components.SortById
import kotlinx.collections.immutable.toImmutableList

// region Sort and Filter Processor
internal class ApplySortAndFilters(
    private val viewModel: OnlineSearchViewModel,
    private val sortBy: SearchSortBy
) : (OnlineSearchViewState) -> OnlineSearchViewState {
    override operator fun invoke(state: OnlineSearchViewState): OnlineSearchViewState {
        // Filtreleri hesapla
        val filters = when {
            // A non-empty category replaces all other filtering: the result is a single filter on
            // field "c" holding the category name, and the in-stock option is not applied.
            state.categoryName.isNotEmpty() -> listOf(
                Filter(
                    field = "c",
                    intValues = listOf(state.categoryName)
                )
            )
            state.isAppliedFilter -> {
                // This call comes before the currentState reads below, so those reads happen after
                // the sort selection has been submitted.
                viewModel.setState(SelectSortByState(sortBy))
                // If appliedFilters is null, this branch yields null filters. Using a set means a
                // filter equal to one already present is not added twice.
                state.appliedFilters?.toMutableSet()?.let { filterSet ->
                    val checkedFilters = viewModel.currentState.checkedFilters ?: emptyList()

                    // Seçili filtre detayları
                    if (state.checkedFilterDetailIds.isNotEmpty()) {
                        checkedFilters.map { filter ->
                            Filter(
                                field = filter.field.orEmpty(),
                                type = filter.type,
                                urlName = filter.urlName?.takeIf { it.isNotEmpty() },
                                intValues = viewModel.currentState.checkedFilterDetailIds.map { it?.name.orEmpty() }
                            )
                        }.let { filterSet.add(it[0]) }
                    }

                    // Adds field "inStock" with value "true" only when the out-of-stock toggle is
                    // on; the else branch below applies the same rule without the checked-detail
                    // step.
                    if (viewModel.currentState.isOutOfStockChecked) {
                        filterSet.add(
                            Filter(
                                field = "inStock",
                                intValues = listOf("true")
                            )
                        )
                    }
                    filterSet.toImmutableList()
                }
            }
            else -> {
                state.appliedFilters?.toMutableSet()?.let { filterSet ->
                    if (viewModel.currentState.isOutOfStockChecked) {
                        filterSet.add(
                            Filter(
                                field = "inStock",
                                intValues = listOf("true")
                            )
                        )
                    }
                    filterSet.toImmutableList()
                }
            }
        }

        viewModel.performSearch(
            productsQuery = state.query.text,
            filters = filters,
            sortBy = if (sortBy.id != SortById.DEFAULT.id) {
                // The default sort id sends null. Any other id sends a one-element list, or an
                // empty list when sortBy.sort is null.
                listOfNotNull(sortBy.sort.takeIf { sortBy.sort.isNotNull() })
            } else null
        )
        // Built from the incoming state, not currentState: it records the sort, hides the filter
        // panel and stores the computed filters, which stay null when there were no applied
        // filters.
        return state.copy(
            sortBy = sortBy.sort,
            isFiltersShow = false,
            selectedSortById = sortBy.id,
            appliedFilters = filters?.toImmutableList()
        )
    }
}
