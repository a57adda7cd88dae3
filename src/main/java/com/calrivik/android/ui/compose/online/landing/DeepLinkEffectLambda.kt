/*
 * Builds a NavigateToDeepLink effect from the URL of the event held since construction. That event
 * must be a NavigateToDeepLink event, or the cast throws ClassCastException.
 */
package com.calrivik.android.ui.compose.online.landing

class DeepLinkEffectLambda(
    private val event: OnlineLandingEvent,
) : () -> OnlineLandingEffect {
    override fun invoke(): OnlineLandingEffect {
        return OnlineLandingEffect.NavigateToDeepLink(
            deepLinkUrl = (event as OnlineLandingEvent.NavigateToDeepLink).deepLinkUrl,
        )
    }
}
