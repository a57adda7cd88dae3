/*
 * Turns a product id callback into an OnProductClick event for the click handler.
 */
package com.calrivik.android.ui.compose.online.home

class ProductClickMapper(private val onClick: (OnlineHomeEvent.OnProductClick) -> Unit) :
    (String) -> Unit {
    override fun invoke(id: String) {
        onClick(OnlineHomeEvent.OnProductClick(id))
    }
}
