/*
 * Adapts an event callback into a no-argument function, and each call emits
 * OnSubscribeSubmitClick.
 */
package com.calrivik.android.ui.compose.dashboard

class SubscribeSubmitAction(
    private val onEvent: (DashboardEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(DashboardEvent.OnSubscribeSubmitClick)
    }
}
