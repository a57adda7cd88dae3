/*
 * Turns a clicked item id into an OnFavoriteClick event and hands it to the wrapped callback.
 */
package com.calrivik.android.ui.compose.online.search

data class FavoriteClickForwarder(
    private val callback: (OnlineSearchEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(id: String) {
        val event = OnlineSearchEvent.OnFavoriteClick(id)
        callback(event)
    }
}
