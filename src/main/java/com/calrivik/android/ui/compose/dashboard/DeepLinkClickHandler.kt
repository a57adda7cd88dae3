/*
 * Wraps each clicked deep-link URL in a navigation event for onEvent.
 */
package com.calrivik.android.ui.compose.dashboard

class DeepLinkClickHandler(
    private val onEvent: (DashboardEvent) -> Unit
) : (String) -> Unit by { deeplinkUrl ->
    onEvent(DashboardEvent.NavigateToDeepLink(deeplinkUrl))
}
