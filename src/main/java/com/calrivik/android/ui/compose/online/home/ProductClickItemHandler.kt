/*
 * Turns a click carrying a single product id into the home screen's product click event.
 */
package com.calrivik.android.ui.compose.online.home

class ProductClickItemHandler(
    private val onEvent: (OnlineHomeEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(id: String) = onEvent(OnlineHomeEvent.OnProductClick(id))
}
