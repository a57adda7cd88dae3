/*
 * Adapts a (String) -> Unit click callback into OnlineCollectionEvent.OnFavoriteClick, carrying
 * the clicked item's id.
 */
package com.calrivik.android.ui.compose.online.collections

/**
 * Favori tıklamasını olay olarak iletir.
 */
class FavoriteClickHandler(
    private val onEvent: (OnlineCollectionEvent) -> Unit,
) : (String) -> Unit {
    override fun invoke(id: String) {
        onEvent(OnlineCollectionEvent.OnFavoriteClick(id))
    }
}
