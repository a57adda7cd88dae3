package com.calrivik.android.ui.compose.online.home

/**
 * Dispatches a ProductClick event for the given product id.
 */
class ProductClickHandler4(
    private val onClick: (OnlineHomeEvent.OnProductClick) -> Unit
) : (String) -> Unit {
    override fun invoke(id: String) {
        // The id is passed on unchanged, with no recommender code attached.
        onClick(OnlineHomeEvent.OnProductClick(id))
    }
}
