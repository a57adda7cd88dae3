/*
 * Binds one recommendation model to onEvent, so each product click carries that model's
 * recommender code.
 */
package com.calrivik.android.ui.compose.online.landing

class ProductClickLambda2(
    val onEvent: (OnlineLandingEvent) -> Unit,
    val model: LandingPersonaRecommendationModel
) {
    operator fun invoke(productId: String) {
        val clickResult = OnlineLandingEvent.OnProductClick(productId, model.recommenderCode)
        onEvent(clickResult)
    }
}
