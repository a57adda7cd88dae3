/*
 * Wraps a deep-link URL string in a NavigateToDeepLink event and forwards it to onEvent.
 */
package com.calrivik.android.ui.compose.online.landing

class DeepLinkAdapter(
    private val onEvent: (OnlineLandingEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(deepLinkUrl: String) {
        onEvent(OnlineLandingEvent.NavigateToDeepLink(deepLinkUrl))
    }
}
