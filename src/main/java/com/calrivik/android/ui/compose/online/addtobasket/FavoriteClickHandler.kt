/*
 * Passes the clicked product's id on as an OnFavoriteClick event.
 */
package com.calrivik.android.ui.compose.online.addtobasket

class FavoriteClickHandler(
    private val onEvent: (AddToBasketEvent) -> Unit,
) : (String) -> Unit {
    override fun invoke(productId: String) {

        onEvent(AddToBasketEvent.OnFavoriteClick(productId))
    }
}
