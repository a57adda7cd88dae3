/*
 * Moves a dashboard search, product list or collection view state into the filter detail screen.
 * Variant 0 handles the dashboard search state, 1 the product list state and any other the
 * collection state. For each, it stores the facet and its full, selected and other value lists,
 * and sets appliedSort to FILTER_DETAIL. It also works out whether every value counts as selected.
 */
package com.calrivik.android.ui.compose.dashboard.search

import com.calrivik.android.data.remote.model.output.superapp.Facet
import com.calrivik.android.ui.compose.online.category.list.ProductListViewState
import com.calrivik.android.ui.compose.online.collections.OnlineCollectionViewState
import com.calrivik.android.ui.compose.online.search.OnlineFilterAndSortStates
import kotlinx.collections.immutable.ImmutableList

internal class FilterSelectionStateUpdater(
    private val selectedValues: ImmutableList<*>,
    private val values: ImmutableList<*>,
    private val otherValues: ImmutableList<*>,
    private val allFilters: ImmutableList<*>,
    private val facet: Facet?,
    private val variant: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (variant) {
        0 -> {
            val state = p1 as DashboardSearchViewState
            // A null appliedFilters makes the first test false. Example: with applied filters {A,
            // B, C} and selected values [A, B], the result is true. Otherwise it is true only when
            // values and otherValues have equal sizes, such as 4 and 4. An empty selectedValues
            // list passes containsAll whenever appliedFilters is non-null.
            val allSelected = state.appliedFilters?.containsAll(selectedValues) == true || values.size == otherValues.size
            state.copy(appliedSort = OnlineFilterAndSortStates.FILTER_DETAIL, filterValues = allFilters, selectedFilterValues = selectedValues, otherFilterValues = otherValues, facet = facet, isAllValuesSelected = allSelected)
        }
        1 -> {
            val state = p1 as ProductListViewState
            val allSelected = state.appliedFilters?.containsAll(selectedValues) == true || values.size == otherValues.size
            state.copy(appliedSort = OnlineFilterAndSortStates.FILTER_DETAIL, filterValues = allFilters, selectedFilterValues = selectedValues, otherFilterValues = otherValues, facet = facet, isAllValuesSelected = allSelected)
        }
        else -> {
            val state = p1 as OnlineCollectionViewState
            // The collection state's appliedFilters is read without a null check, unlike the two
            // branches above.
            val allSelected = state.appliedFilters.containsAll(selectedValues) || values.size == otherValues.size
            state.copy(appliedSort = OnlineFilterAndSortStates.FILTER_DETAIL, filterValues = allFilters, selectedFilterValues = selectedValues, otherFilterValues = otherValues, facet = facet, isAllValuesSelected = allSelected)
        }
    }
}
