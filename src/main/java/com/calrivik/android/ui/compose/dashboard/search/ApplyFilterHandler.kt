/*
 * Sends the apply-filter event to the supplied event callback when invoked.
 */
package com.calrivik.android.ui.compose.dashboard.search

class ApplyFilterHandler(
    private val onEvent: (DashboardSearchEvent) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onEvent(DashboardSearchEvent.OnApplyFilter)
    }
}
