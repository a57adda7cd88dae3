/*
 * Wraps onEvent so a product-detail click callback emits OnProductDetailClick with the product id.
 */
package com.calrivik.android.ui.compose.online.landing

class ProductDetailClickLambda2(val onEvent: (OnlineLandingEvent) -> Unit) {
    operator fun invoke(productId: String, recommenderCode: String?) {
        val clickResult = OnlineLandingEvent.OnProductDetailClick(productId)
        onEvent(clickResult)
    }
}
