/*
 * Turns a select-all toggle into an OnSelectAllFilterDetails event carrying the chosen value.
 */
package com.calrivik.android.ui.compose.dashboard.search

class SelectAllHandler(
    private val onEvent: (DashboardSearchEvent) -> Unit
) : Function1<Boolean, Unit> {
    override fun invoke(selectAll: Boolean) {
        onEvent(DashboardSearchEvent.OnSelectAllFilterDetails(selectAll))
    }
}
