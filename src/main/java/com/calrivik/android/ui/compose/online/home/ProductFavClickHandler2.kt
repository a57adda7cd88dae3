/*
 * Sends a product favorite click event for the given id when invoked.
 */
package com.calrivik.android.ui.compose.online.home

class ProductFavClickHandler2(
    private val onEvent: (OnlineHomeEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(id: String) {
        onEvent(OnlineHomeEvent.OnProductFavClick(id))
    }
}
