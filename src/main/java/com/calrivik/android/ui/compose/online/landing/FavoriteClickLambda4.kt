/*
 * Forwards a tapped product id to the given handler as an OnFavoriteClick event.
 */
package com.calrivik.android.ui.compose.online.landing

class FavoriteClickLambda4(
    private val onFavoriteClick: (OnlineLandingEvent) -> Unit
) : (String) -> Unit {

    override fun invoke(id: String) {
        onFavoriteClick(OnlineLandingEvent.OnFavoriteClick(id))
    }
}
