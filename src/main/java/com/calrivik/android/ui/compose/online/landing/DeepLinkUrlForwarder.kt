/*
 * Passes the given deep-link URL on to onEvent as a NavigateToDeepLink event.
 */
package com.calrivik.android.ui.compose.online.landing

class DeepLinkUrlForwarder(
    private val onEvent: (OnlineLandingEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(deeplinkUrl: String) {
        onEvent(OnlineLandingEvent.NavigateToDeepLink(deeplinkUrl))
    }
}
