/*
 * Wraps a raw deep link URL string in OnlineHomeEvent.NavigateToDeepLink and forwards it to the
 * event callback.
 */
package com.calrivik.android.ui.compose.online.home

class DeepLinkCallbackAdapter(
    private val onDeepLink: (OnlineHomeEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(deeplinkUrl: String) {
        onDeepLink(OnlineHomeEvent.NavigateToDeepLink(deeplinkUrl))
    }
}
