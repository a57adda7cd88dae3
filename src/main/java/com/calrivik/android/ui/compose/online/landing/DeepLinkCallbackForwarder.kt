package com.calrivik.android.ui.compose.online.landing

/**
 * Forwards deep links to the navigation event callback.
 *
 * Wraps the deep link URL into `OnlineLandingEvent.NavigateToDeepLink` and
 * invokes the supplied callback with it.
 */
internal class DeepLinkCallbackForwarder(
    private val callback: (OnlineLandingEvent.NavigateToDeepLink) -> Unit
) : (String) -> Unit {
    /**
     * Each call builds a fresh NavigateToDeepLink event and passes the URL on unchanged, including
     * an empty one.
     */
    override fun invoke(deeplinkUrl: String) {
        callback(OnlineLandingEvent.NavigateToDeepLink(deeplinkUrl))
    }
}
