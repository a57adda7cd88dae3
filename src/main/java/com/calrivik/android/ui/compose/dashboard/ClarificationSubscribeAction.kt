/*
 * Wraps an event callback as a no-argument function that always sends
 * OnClarificationSubscribeClick.
 */
package com.calrivik.android.ui.compose.dashboard

class ClarificationSubscribeAction(
    private val onEvent: (DashboardEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(DashboardEvent.OnClarificationSubscribeClick)
    }
}
