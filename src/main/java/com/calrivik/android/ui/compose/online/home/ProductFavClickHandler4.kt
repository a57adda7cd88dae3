/*
 * Maps a product id to an OnProductFavClick event, exactly as ProductFavoriteHandler does.
 */
package com.calrivik.android.ui.compose.online.home

/**
 * Dispatches ProductFavClick event (similar to ProductClickHandler4).
 */
class ProductFavClickHandler4(
    private val onFavClick: (OnlineHomeEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(id: String) {
        onFavClick(OnlineHomeEvent.OnProductFavClick(id))
    }
}
