/*
 * Sends OnProductDetailClick with the given product id to the landing event callback.
 */
package com.calrivik.android.ui.compose.online.landing

class ProductDetailClickLambda(
    private val onEvent: (OnlineLandingEvent) -> Unit,
) : (String) -> Unit {
    override fun invoke(productId: String) {
        return onEvent(OnlineLandingEvent.OnProductDetailClick(productId))
    }
}
