/*
 * Adapts a string callback slot to the landing events by sending NavigateToDeepLink with the given
 * URL.
 */
package com.calrivik.android.ui.compose.online.landing

class DeepLinkUrlLambda(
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
