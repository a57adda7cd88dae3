/*
 * Turns a (productId, value) favorite toggle into an OnFavoriteClick event with a fixed code
 * string and passes it to the callback.
 */
package com.calrivik.android.ui.compose.online.product

class FavoriteClickHandler(private val onFavoriteClick: (OnlineProductDetailEvent) -> Unit) : (String, Boolean) -> Unit {
    override fun invoke(productId: String, value: Boolean) {
        onFavoriteClick(OnlineProductDetailEvent.OnFavoriteClick(productId, value, "716d3a14ef4c35d7b5a3b4571cc77a84"))
    }
}
