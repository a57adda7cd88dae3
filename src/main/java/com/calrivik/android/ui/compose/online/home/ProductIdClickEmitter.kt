/*
 * Does the same as ProductClickEmitter: sends the id as a product-click event.
 */
package com.calrivik.android.ui.compose.online.home

class ProductIdClickEmitter(
    private val onEvent: (OnlineHomeEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(id: String) {
        onEvent(OnlineHomeEvent.OnProductClick(id))
    }
}
