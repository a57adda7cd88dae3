package com.calrivik.android.ui.compose.online.landing

/**
 * Forwards product click events to the supplied callback.
 *
 * It constructs `OnlineLandingEvent.OnProductClick` with the product identifier and the
 * optional code passed along with it.
 */
internal class ProductClickForwarder(
    private val callback: (OnlineLandingEvent.OnProductClick) -> Unit
) : (String, String?) -> Unit {
    /**
     * personaRecommendedCode may be null and is passed on as is; productId is not checked.
     */
    override fun invoke(productId: String, personaRecommendedCode: String?) {
        callback(OnlineLandingEvent.OnProductClick(productId, personaRecommendedCode))
    }
}
