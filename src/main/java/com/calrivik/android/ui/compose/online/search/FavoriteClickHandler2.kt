/*
 * Turns a product id into a favorite click event and passes it to the given callback.
 */
package com.calrivik.android.ui.compose.online.search

// region Event Handlers
internal class FavoriteClickHandler2(private val callback: (OnlineSearchEvent) -> Unit) : (String) -> Unit {
    override operator fun invoke(productId: String) {
        callback.invoke(OnlineSearchEvent.OnFavoriteClick(productId))
    }
}
