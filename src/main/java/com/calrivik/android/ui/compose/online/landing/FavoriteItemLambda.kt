/*
 * Forwards a product id as OnFavoriteClick to the landing event callback.
 */
package com.calrivik.android.ui.compose.online.landing

class FavoriteItemLambda(
    private val onEvent: (OnlineLandingEvent) -> Unit,
) : (String) -> Unit {
    override fun invoke(id: String) {
        return onEvent(OnlineLandingEvent.OnFavoriteClick(id))
    }
}
