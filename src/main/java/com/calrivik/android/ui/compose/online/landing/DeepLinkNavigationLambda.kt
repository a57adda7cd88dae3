/*
 * Wraps a deep link URL string in a NavigateToDeepLink event and passes it straight to the landing
 * screen's event callback.
 */
package com.calrivik.android.ui.compose.online.landing

class DeepLinkNavigationLambda(
    private val onEvent: (OnlineLandingEvent) -> Unit,
) : (String) -> Unit {
    override fun invoke(deeplinkUrl: String) {
        return onEvent(
                OnlineLandingEvent.NavigateToDeepLink(
                    deeplinkUrl,
                )
            )
    }
}
