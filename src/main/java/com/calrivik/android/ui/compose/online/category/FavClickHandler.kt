/*
 * Adapts a (productId, flag) favorite click into an OnFavClick event that carries only the product
 * id.
 */
package com.calrivik.android.ui.compose.online.category

class FavClickHandler(
    private val onEvent: (OnlineCategoriesEvent) -> Unit
) : (String, Boolean) -> Unit {
    override fun invoke(productId: String, isShowFav: Boolean) {
        onEvent(
            OnlineCategoriesEvent.OnFavClick(
                productId
            )
        )
    }
}
