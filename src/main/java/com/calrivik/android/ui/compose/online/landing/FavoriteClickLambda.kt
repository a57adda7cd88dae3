/*
 * Adapts a product id callback into the landing event stream by emitting OnFavoriteClick carrying
 * that id on each call.
 */
package com.calrivik.android.ui.compose.online.landing

class FavoriteClickLambda(
    private val onEvent: (OnlineLandingEvent) -> Unit,
) : (String) -> Unit {
    override fun invoke(productId: String) {
        return onEvent(
                OnlineLandingEvent.OnFavoriteClick(
                    productId,
                )
            )
    }
}
