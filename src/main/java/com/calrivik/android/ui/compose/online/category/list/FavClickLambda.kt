/*
 * Takes a string, wraps it in ProductListEvent.OnFavClick and hands that event to onEvent.
 */
package com.calrivik.android.ui.compose.online.category.list

class FavClickLambda(
    private val onEvent: (ProductListEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(p1: String) {
        onEvent(ProductListEvent.OnFavClick(p1))
    }
}
