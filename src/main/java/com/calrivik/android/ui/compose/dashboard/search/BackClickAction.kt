/*
 * Sends DashboardSearchEvent.Back to the event handler each time it is invoked.
 */
package com.calrivik.android.ui.compose.dashboard.search

internal class BackClickAction(private val onEvent: (DashboardSearchEvent) -> Unit) : () -> Unit {
    override fun invoke() { onEvent(DashboardSearchEvent.Back) }
}
