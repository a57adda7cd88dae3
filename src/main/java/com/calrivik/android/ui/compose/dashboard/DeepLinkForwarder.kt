package com.calrivik.android.ui.compose.dashboard

internal class DeepLinkForwarder(
    private val eventHandler: (DashboardEvent) -> Unit
) : (String) -> Unit {

    /**
     * Wraps a deeplink URL in a navigation event and passes it to the dashboard handler.
     */
    override fun invoke(deeplinkUrl: String) {
        val event = DashboardEvent.NavigateToDeepLink(deeplinkUrl)
        eventHandler(event)
    }
}
