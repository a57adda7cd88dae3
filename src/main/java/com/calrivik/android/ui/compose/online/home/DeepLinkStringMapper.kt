/*
 * Adapts a plain URL string callback into a deep link navigation event.
 */
package com.calrivik.android.ui.compose.online.home

class DeepLinkStringMapper(private val onNavigate: (OnlineHomeEvent.NavigateToDeepLink) -> Unit) :
    (String) -> Unit {
    override fun invoke(deeplinkUrl: String) {
        onNavigate(OnlineHomeEvent.NavigateToDeepLink(deeplinkUrl))
    }
}
