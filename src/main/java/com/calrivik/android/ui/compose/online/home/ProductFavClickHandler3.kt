/*
 * Adapts onEvent into a (String) -> Unit that reports each product id as an OnProductFavClick
 * event.
 */
package com.calrivik.android.ui.compose.online.home

internal class ProductFavClickHandler3(
    private val onEvent: (OnlineHomeEvent) -> Unit,
) : (String) -> Unit {
    override fun invoke(productId: String) {
            onEvent(OnlineHomeEvent.OnProductFavClick(productId))
    }
}
