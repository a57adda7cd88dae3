/*
 * Sends OnFavoriteClick with the tapped product's id to the landing event callback.
 */
package com.calrivik.android.ui.compose.online.landing

class FavoriteButtonLambda(
    private val onEvent: (OnlineLandingEvent) -> Unit,
) : (String) -> Unit {
    override fun invoke(productId: String) {
        return onEvent(OnlineLandingEvent.OnFavoriteClick(productId))
    }
}
