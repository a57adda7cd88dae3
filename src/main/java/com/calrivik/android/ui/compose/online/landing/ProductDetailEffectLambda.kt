/*
 * Produces a GoToProductDetail effect from the stored event. The event must be
 * OnProductDetailClick, or the cast throws ClassCastException.
 */
package com.calrivik.android.ui.compose.online.landing

class ProductDetailEffectLambda(
    private val event: OnlineLandingEvent,
) : () -> OnlineLandingEffect {
    override fun invoke(): OnlineLandingEffect {
        return OnlineLandingEffect.GoToProductDetail(
            id = (event as OnlineLandingEvent.OnProductDetailClick).productId,
        )
    }
}
