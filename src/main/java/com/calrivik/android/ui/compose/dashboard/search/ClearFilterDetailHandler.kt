/*
 * Sends the clear-filter-detail event to the given event callback when invoked.
 */
package com.calrivik.android.ui.compose.dashboard.search

class ClearFilterDetailHandler(
    private val onEvent: (DashboardSearchEvent) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onEvent(DashboardSearchEvent.OnClearFilterDetail)
    }
}
