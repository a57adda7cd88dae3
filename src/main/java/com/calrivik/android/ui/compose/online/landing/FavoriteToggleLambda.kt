/*
 * Wraps onEvent so a two-argument favorite callback emits OnFavoriteClick with the product id.
 */
package com.calrivik.android.ui.compose.online.landing

class FavoriteToggleLambda(val onEvent: (OnlineLandingEvent) -> Unit) {
    operator fun invoke(productId: String, isFavorite: Boolean) {
        onEvent(OnlineLandingEvent.OnFavoriteClick(productId))
    }
}
