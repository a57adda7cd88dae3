/*
 * Wraps each received string unchanged in a NavigateToDeepLink event and passes it to onNavigate.
 */
package com.calrivik.android.ui.compose.online.home

class DeepLinkStringAdapter(private val onNavigate: (OnlineHomeEvent) -> Unit) : (String) -> Unit {
    override fun invoke(it: String) {
        onNavigate(OnlineHomeEvent.NavigateToDeepLink(it))
    }
}
