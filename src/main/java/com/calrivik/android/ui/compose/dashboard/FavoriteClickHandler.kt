/*
 * Turns a favorite click on a product id into an OnFavoriteClick event for onEvent.
 */
package com.calrivik.android.ui.compose.dashboard

class FavoriteClickHandler(
    private val onEvent: (DashboardEvent) -> Unit
) : Function1<String, Unit> {

    override fun invoke(productId: String) {
        val event = DashboardEvent.OnFavoriteClick(productId)
        onEvent(event)
    }
}
