/*
 * Sends the clear-filter-detail-ids event to the given event callback when invoked.
 */
package com.calrivik.android.ui.compose.dashboard.search

class ClearFilterDetailIdsHandler(
    private val onEvent: (DashboardSearchEvent) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onEvent(DashboardSearchEvent.OnClearFilterDetailIds)
    }
}
