/*
 * Wraps the clicked product id in OnProductDetailClick and forwards it to onEvent.
 */
package com.calrivik.android.ui.compose.online.landing

class ProductDetailClickAdapter(
    private val onEvent: (OnlineLandingEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(productId: String) {
        onEvent(OnlineLandingEvent.OnProductDetailClick(productId))
    }
}
