package com.calrivik.android.ui.compose.online.home

/**
 * Passes the value through (null as empty) as a NavigateToDeepLink event.
 */
class DeepLinkValueAdapter(private val onNavigate: (OnlineHomeEvent) -> Unit) : (String?) -> Unit {
    override fun invoke(deeplinkUrl: String?) {
        onNavigate(OnlineHomeEvent.NavigateToDeepLink(deeplinkUrl.orEmpty()))
    }
}
