package com.calrivik.android.ui.compose.online.landing

/**
 * Delegates callback invocation to the supplied navigation event handler.
 *
 * Invokes the supplied [callback] with the URL string wrapped into
 * `OnlineLandingEvent.NavigateToDeepLink`.
 */
internal class UrlCallbackForwarder(
    private val callback: (OnlineLandingEvent.NavigateToDeepLink) -> Unit
) : (String) -> Unit {
    /**
     * The URL is wrapped as is, with no parsing or checks, so empty strings are forwarded too.
     */
    override fun invoke(url: String) {
        callback(OnlineLandingEvent.NavigateToDeepLink(url))
    }
}
