/*
 * Adapts a (String) -> Unit click into a NavigateToDeepLink event that is passed to the given
 * event handler.
 */
package com.calrivik.android.ui.compose.online.home

class DeepLinkClickAdapter(
    private val onDeepLink: (OnlineHomeEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(deeplinkUrl: String) {
        onDeepLink(OnlineHomeEvent.NavigateToDeepLink(deeplinkUrl))
    }
}
