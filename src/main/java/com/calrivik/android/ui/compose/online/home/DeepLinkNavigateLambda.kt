/*
 * Forwards each received string unchanged to the handler as a deep-link navigation event.
 */
package com.calrivik.android.ui.compose.online.home

class DeepLinkNavigateLambda(
    private val onEvent: (OnlineHomeEvent) -> Unit,

): (String) -> Unit {
    override fun invoke(s: String) {
        onEvent(OnlineHomeEvent.NavigateToDeepLink(s))
    }
}
