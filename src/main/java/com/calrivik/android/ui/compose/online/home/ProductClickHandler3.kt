/*
 * Turns a two-argument product click into a product click event and drops the second argument.
 */
package com.calrivik.android.ui.compose.online.home

class ProductClickHandler3(
    private val onEvent: (OnlineHomeEvent) -> Unit
) : (String, String?) -> Unit {
    override fun invoke(productId: String, ignored: String?) {
        onEvent(OnlineHomeEvent.OnProductClick(productId))
    }
}
