/*
 * Forwards a product id to the event sink as a favorite-click landing event.
 */
package com.calrivik.android.ui.compose.online.landing

class FavoriteClickLambda3(private val onEvent: (OnlineLandingEvent) -> Unit) : (String) -> Unit {
    override fun invoke(productId: String) {
        onEvent(OnlineLandingEvent.OnFavoriteClick(productId))
    }
}
