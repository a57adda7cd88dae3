/*
 * Sends the clear-filters event to the given event callback when invoked.
 */
package com.calrivik.android.ui.compose.dashboard.search

class ClearFiltersHandler(
    private val onEvent: (DashboardSearchEvent) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onEvent(DashboardSearchEvent.OnClearFilters)
    }
}
