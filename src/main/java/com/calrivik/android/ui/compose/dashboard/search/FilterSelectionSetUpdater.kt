/*
 * Copies the chosen filter set into one of three view states, as appliedFilters, together with the
 * isAppliedFilter flag. The variant picks which state type the input is cast to.
 */
package com.calrivik.android.ui.compose.dashboard.search

import com.calrivik.android.data.remote.model.output.superapp.Filter
import com.calrivik.android.ui.compose.online.category.list.ProductListViewState
import com.calrivik.android.ui.compose.online.collections.OnlineCollectionViewState
import kotlinx.collections.immutable.toImmutableList

internal class FilterSelectionSetUpdater(
    private val isFilterApplied: Boolean,
    private val values: Set<Filter>?,
    private val variant: Int,
) : (Any?) -> Any? {
    /**
     * This constructor fixes variant 0, the dashboard search state.
     */
    constructor(values: Set<Filter>?, isFilterApplied: Boolean) : this(isFilterApplied, values, 0)

    /**
     * Variant 0 casts to DashboardSearchViewState, 1 to ProductListViewState and any other to
     * OnlineCollectionViewState, whose branch needs non-null values. A mismatched input throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (variant) {
        0 -> (p1 as DashboardSearchViewState).copy(appliedFilters = values?.toImmutableList(), isAppliedFilter = isFilterApplied)
        1 -> (p1 as ProductListViewState).copy(isAppliedFilter = isFilterApplied, appliedFilters = values?.toImmutableList())
        else -> (p1 as OnlineCollectionViewState).copy(isAppliedFilter = isFilterApplied, appliedFilters = values!!.toImmutableList())
    }
}
