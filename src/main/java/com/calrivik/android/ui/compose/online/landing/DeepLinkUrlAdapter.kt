/*
 * Callable with a URL string; each call emits one NavigateToDeepLink event through onEvent.
 */
package com.calrivik.android.ui.compose.online.landing

class DeepLinkUrlAdapter(
    private val onEvent: (OnlineLandingEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(deeplinkUrl: String) {
        onEvent(OnlineLandingEvent.NavigateToDeepLink(deeplinkUrl))
    }
}
