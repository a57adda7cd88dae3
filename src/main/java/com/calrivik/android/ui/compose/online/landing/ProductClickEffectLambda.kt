/*
 * Converts the product click event held since construction into a GoToProductDetail effect that
 * carries the product id and the persona recommended code.
 */
package com.calrivik.android.ui.compose.online.landing

class ProductClickEffectLambda(
    private val event: OnlineLandingEvent,
) : () -> OnlineLandingEffect {
    override fun invoke(): OnlineLandingEffect {
        // The cast is unchecked, so any event other than OnProductClick throws ClassCastException
        // here.
        val productClick = event as OnlineLandingEvent.OnProductClick
        return OnlineLandingEffect.GoToProductDetail(
            id = productClick.id,
            recommenderCode = productClick.personaRecommendedCode,
        )
    }
}
