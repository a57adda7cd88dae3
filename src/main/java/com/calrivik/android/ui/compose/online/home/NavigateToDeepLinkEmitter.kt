/*
 * Wraps a deeplink URL in a navigation event and hands it to the callback.
 */
package com.calrivik.android.ui.compose.online.home

class NavigateToDeepLinkEmitter(
    private val onEvent: (OnlineHomeEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(deeplinkUrl: String) {
        onEvent(OnlineHomeEvent.NavigateToDeepLink(deeplinkUrl))
    }
}
