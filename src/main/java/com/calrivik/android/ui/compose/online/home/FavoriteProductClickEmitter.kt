/*
 * Does the same as FavoriteProductClickAction: wraps a product id in a favorite-click event for
 * the callback.
 */
package com.calrivik.android.ui.compose.online.home

class FavoriteProductClickEmitter(
    private val onEvent: (OnlineHomeEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(productId: String) {
        onEvent(OnlineHomeEvent.OnProductFavClick(productId))
    }
}
