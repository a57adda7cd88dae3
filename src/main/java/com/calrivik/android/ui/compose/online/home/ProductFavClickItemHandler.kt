/*
 * Wraps a product id in the home screen's favorite click event and sends it.
 */
package com.calrivik.android.ui.compose.online.home

class ProductFavClickItemHandler(
    private val onEvent: (OnlineHomeEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(id: String) {
        onEvent(OnlineHomeEvent.OnProductFavClick(id))
    }
}
