/*
 * Turns a tap into a NavigateToDashboardSearch event sent to onEvent.
 */
package com.calrivik.android.ui.compose.dashboard

class DashboardSearchClickHandler(private val onEvent: (DashboardEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(DashboardEvent.NavigateToDashboardSearch)
    }
}
