package com.calrivik.android.ui.compose.online.landing

/**
 * Adapter that bridges a deep link URL string to the navigation event callback.
 *
 * It wraps the deep link into `OnlineLandingEvent.NavigateToDeepLink` and forwards it to the
 * provided callback.
 */
internal class DeepLinkUrlForwarder2(
    private val callback: (OnlineLandingEvent.NavigateToDeepLink) -> Unit
) : (String) -> Unit {
    /**
     * Wraps the string unchanged into a new NavigateToDeepLink event on every call, even when
     * empty.
     */
    override fun invoke(deeplinkUrl: String) {
        callback(OnlineLandingEvent.NavigateToDeepLink(deeplinkUrl))
    }
}
