package com.calrivik.android.ui.compose.online.home

/**
 * Forwards each deep-link URL unchanged to onNavigate as a NavigateToDeepLink event.
 */
class DeepLinkUrlAdapter(private val onNavigate: (OnlineHomeEvent) -> Unit) : (String) -> Unit {
    override fun invoke(deeplinkUrl: String) {
        onNavigate(OnlineHomeEvent.NavigateToDeepLink(deeplinkUrl))
    }
}
