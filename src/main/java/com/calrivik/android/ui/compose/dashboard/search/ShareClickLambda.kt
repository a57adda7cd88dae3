/*
 * Turns a click with no arguments into an OnShareClick event for the given handler.
 */
package com.calrivik.android.ui.compose.dashboard.search

class ShareClickLambda(
    private val onEvent: (DashboardSearchEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(DashboardSearchEvent.OnShareClick)
    }
}
