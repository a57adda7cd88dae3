/*
 * Turns the given id into an OnProductDetailClick event for onEvent.
 */
package com.calrivik.android.ui.compose.online.landing

class ProductDetailIdClickAdapter(
    private val onEvent: (OnlineLandingEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(id: String) {
        onEvent(OnlineLandingEvent.OnProductDetailClick(id))
    }
}
