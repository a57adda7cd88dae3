/*
 * Maps a product id string to an OnFavoriteClick event and hands it to onEvent.
 */
package com.calrivik.android.ui.compose.online.landing

class FavoriteClickAdapter(
    private val onEvent: (OnlineLandingEvent) -> Unit,
) : (String) -> Unit {
    override fun invoke(productId: String) {
        onEvent(OnlineLandingEvent.OnFavoriteClick(productId))
    }
}
