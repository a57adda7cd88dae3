/*
 * Wraps a clicked deep link URL in a NavigateToDeepLink event for the handler.
 */
package com.calrivik.android.ui.compose.online.home

class DeepLinkClickHandler(private val onLinkClick: (OnlineHomeEvent) -> Unit) : (String) -> Unit {
    override fun invoke(deeplinkUrl: String) {
        onLinkClick(OnlineHomeEvent.NavigateToDeepLink(deeplinkUrl))
    }
}
