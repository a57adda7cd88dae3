/*
 * Wraps a product id in a favourite-click event and passes it to the callback.
 */
package com.calrivik.android.ui.compose.online.home

internal class ProductFavClickHandler(val onClick: (OnlineHomeEvent) -> Unit): (String) -> Unit {
    override fun invoke(productId: String) {
        onClick(OnlineHomeEvent.OnProductFavClick(productId))
    }
}
