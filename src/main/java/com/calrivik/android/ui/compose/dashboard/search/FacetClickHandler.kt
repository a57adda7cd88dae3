/*
 * Wraps a tapped facet in an OnNavigateToFilterDetailClick event and passes it to the event
 * callback.
 */
package com.calrivik.android.ui.compose.dashboard.search

import com.calrivik.android.data.remote.model.output.superapp.Facet

class FacetClickHandler(
    private val onEvent: (DashboardSearchEvent) -> Unit
) : Function1<Facet, Unit> {
    override fun invoke(facet: Facet) {
        onEvent(DashboardSearchEvent.OnNavigateToFilterDetailClick(facet))
    }
}
