/*
 * Turns a two-argument checkbox callback into an OnCheckedChange event carrying the facet field
 * and its new checked value.
 */
package com.calrivik.android.ui.compose.dashboard.search

import com.calrivik.android.data.remote.model.output.superapp.FacetField

class CheckedChangeHandler(
    private val onEvent: (DashboardSearchEvent) -> Unit
) : Function2<FacetField, Boolean, Unit> {
    override fun invoke(facetField: FacetField, checked: Boolean) {
        onEvent(DashboardSearchEvent.OnCheckedChange(facetField, checked))
    }
}
