/*
 * Turns a deep link URL into a NavigateToDeepLink landing event and hands it to the event callback
 * on each invocation.
 */
package com.calrivik.android.ui.compose.online.landing

class DeepLinkUrlEventLambda(
    private val onEvent: (OnlineLandingEvent) -> Unit,
) : (String) -> Unit {
    override fun invoke(deepLinkUrl: String) {
        return onEvent(
                OnlineLandingEvent.NavigateToDeepLink(
                    deepLinkUrl,
                )
            )
    }
}
