/*
 * Turns each URL string it is invoked with into a NavigateToDeepLink event for onEvent.
 */
package com.calrivik.android.ui.compose.online.landing

class DeepLinkUrlRouter(
    private val onEvent: (OnlineLandingEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(deeplinkUrl: String) {
        onEvent(OnlineLandingEvent.NavigateToDeepLink(deeplinkUrl))
    }
}
