/*
 * Fires a deep-link navigation event with the model's deepLinkUrl, read each time the callback
 * runs rather than at construction.
 */
package com.calrivik.android.ui.compose.online.landing

class NavigateToDeepLinkLambda(
    private val onEvent: (OnlineLandingEvent) -> Unit,
    private val model: LandingPersonaRecommendationModel
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineLandingEvent.NavigateToDeepLink(model.deepLinkUrl))
    }
}
