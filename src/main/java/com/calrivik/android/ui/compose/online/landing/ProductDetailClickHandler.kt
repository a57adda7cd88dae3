/*
 * Each call with an id emits one OnProductDetailClick event through onEvent.
 */
package com.calrivik.android.ui.compose.online.landing

class ProductDetailClickHandler(
    private val onEvent: (OnlineLandingEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(id: String) {
        onEvent(OnlineLandingEvent.OnProductDetailClick(id))
    }
}
