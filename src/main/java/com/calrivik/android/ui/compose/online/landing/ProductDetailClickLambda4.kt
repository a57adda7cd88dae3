package com.calrivik.android.ui.compose.online.landing

/**
 * Wraps a product tap on one id into OnProductDetailClick.
 */
class ProductDetailClickLambda4(
    private val onProductDetailClick: (OnlineLandingEvent) -> Unit
) : (String) -> Unit {

    override fun invoke(id: String) {
        onProductDetailClick(OnlineLandingEvent.OnProductDetailClick(id))
    }
}
