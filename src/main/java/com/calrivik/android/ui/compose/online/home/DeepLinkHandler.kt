/*
 * Wraps a URL callback so each call sends NavigateToDeepLink with the URL unchanged.
 */
package com.calrivik.android.ui.compose.online.home

class DeepLinkHandler(
    private val onDeepLink: (OnlineHomeEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(deepLinkUrl: String) {
        onDeepLink(OnlineHomeEvent.NavigateToDeepLink(deepLinkUrl))
    }
}
