/*
 * Like the search click handler, each call sends NavigateToDashboardSearch, here to onSearchClick.
 */
package com.calrivik.android.ui.compose.dashboard

class DashboardSearchOpenHandler(private val onSearchClick: (DashboardEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onSearchClick(DashboardEvent.NavigateToDashboardSearch)
    }
}
