/*
 * Turns a dashboard event into a deep-link navigation effect each time it is called as a function.
 */
package com.calrivik.android.ui.compose.dashboard

class DeepLinkEffectFactory(
    private val event: DashboardEvent,
) : () -> DashboardEffect {
    override fun invoke(): DashboardEffect {
        // The cast happens at call time, so any other event type throws ClassCastException only
        // when invoked.
        val deepLinkEvent = event as DashboardEvent.NavigateToDeepLink
        return DashboardEffect.NavigateToDeepLink(deepLinkEvent.deepLinkUrl)
    }
}
