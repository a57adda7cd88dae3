/*
 * Forwards a favorite tap as an OnlineSearchEvent.OnFavoriteClick that carries the product id.
 */
package com.calrivik.android.ui.compose.online.search

class FavoriteClickHandler(
    private val onEvent: (OnlineSearchEvent) -> Unit,
) : (String) -> Unit {

    override fun invoke(productId: String) {
        onEvent(OnlineSearchEvent.OnFavoriteClick(productId))
    }
}
