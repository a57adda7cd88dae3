/*
 * Turns a two-argument favorite click (product id, current liked flag) into one OnFavoriteClick
 * event passed to the supplied callback.
 */
package com.calrivik.android.ui.compose.online.product

class FavoriteClickHandler2(private val onEvent: (OnlineProductDetailEvent) -> Unit) :
    Function2<String, Boolean, Unit> {

    override fun invoke(productId: String, isCurrentlyLiked: Boolean) {
        onEvent(
            OnlineProductDetailEvent.OnFavoriteClick(
                productId = productId,
                isLiked = isCurrentlyLiked
            )
        )
    }
}
