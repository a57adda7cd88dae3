/*
 * Each invocation with a product id sends one OnFavoriteClick event to onEvent.
 */
package com.calrivik.android.ui.compose.online.landing

class FavoriteToggleAdapter(
    private val onEvent: (OnlineLandingEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(productId: String) {
        onEvent(OnlineLandingEvent.OnFavoriteClick(productId))
    }
}
