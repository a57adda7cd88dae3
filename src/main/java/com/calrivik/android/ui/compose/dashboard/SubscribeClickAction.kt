/*
 * Adapts an event callback into a no-argument action that sends the subscribe-click event on every
 * call.
 */
package com.calrivik.android.ui.compose.dashboard

class SubscribeClickAction(
    private val callback: (DashboardEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        callback(DashboardEvent.SubscribeClick)
    }
}
