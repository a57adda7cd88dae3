/*
 * Forwards a tap to the search event callback as an apply-filter-detail event.
 */
package com.calrivik.android.ui.compose.dashboard.search

class ApplyFilterDetailHandler(
    private val onEvent: (DashboardSearchEvent) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onEvent(DashboardSearchEvent.OnApplyFilterDetail)
    }
}
