/*
 * Turns a product click into a product-detail event carrying only productId; the base id argument
 * is discarded.
 */
package com.calrivik.android.ui.compose.online.landing

class ProductDetailClickLambda3(private val onEvent: (OnlineLandingEvent) -> Unit) : (String, String?) -> Unit {
    override fun invoke(productId: String, baseId: String?) {
        onEvent(OnlineLandingEvent.OnProductDetailClick(productId))
    }
}
