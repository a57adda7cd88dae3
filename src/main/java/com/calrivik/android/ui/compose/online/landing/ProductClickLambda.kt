/*
 * Turns a product tap into an OnProductDetailClick event with the product id and sends it to the
 * landing event callback.
 */
package com.calrivik.android.ui.compose.online.landing

class ProductClickLambda(
    private val onEvent: (OnlineLandingEvent) -> Unit,
) : (String, String?) -> Unit {
    override fun invoke(productId: String, recommendedCode: String?) {
        return onEvent(OnlineLandingEvent.OnProductDetailClick(productId))
    }
}
