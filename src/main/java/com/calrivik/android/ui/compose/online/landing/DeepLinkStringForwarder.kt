package com.calrivik.android.ui.compose.online.landing

/**
 * Receives a deep link and forwards it to the landing navigation event handler.
 *
 * It only wraps `deeplinkUrl` into `OnlineLandingEvent.NavigateToDeepLink`.
 */
internal class DeepLinkStringForwarder(
    private val callback: (OnlineLandingEvent.NavigateToDeepLink) -> Unit
) : (String) -> Unit {
    /**
     * No checks on deeplinkUrl; every call produces a new NavigateToDeepLink event.
     */
    override fun invoke(deeplinkUrl: String) {
        callback(OnlineLandingEvent.NavigateToDeepLink(deeplinkUrl))
    }
}
