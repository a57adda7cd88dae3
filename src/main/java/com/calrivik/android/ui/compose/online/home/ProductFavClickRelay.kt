/*
 * Adapts onEvent into a (String) -> Unit and sends each product id as an OnProductFavClick event,
 * just like ProductFavClickHandler3.
 */
package com.calrivik.android.ui.compose.online.home

internal class ProductFavClickRelay(
    private val onEvent: (OnlineHomeEvent) -> Unit,
) : (String) -> Unit {
    override fun invoke(productId: String) {
        onEvent(OnlineHomeEvent.OnProductFavClick(productId))
    }
}
