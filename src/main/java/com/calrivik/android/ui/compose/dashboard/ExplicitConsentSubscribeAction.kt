/*
 * Adapts an event callback into a no-argument function, and each call emits
 * OnExplicitConsentSubscribeClick.
 */
package com.calrivik.android.ui.compose.dashboard

class ExplicitConsentSubscribeAction(
    private val onEvent: (DashboardEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(DashboardEvent.OnExplicitConsentSubscribeClick)
    }
}
