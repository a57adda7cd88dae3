package com.calrivik.android.ui.compose.online.home

/**
 * Dispatches a favorite click for the given product id.
 */
class ProductFavoriteHandler(
    private val onFavClick: (OnlineHomeEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(id: String) {
        // Sends the same event as ProductFavClickHandler4 for any id.
        onFavClick(OnlineHomeEvent.OnProductFavClick(id))
    }
}
