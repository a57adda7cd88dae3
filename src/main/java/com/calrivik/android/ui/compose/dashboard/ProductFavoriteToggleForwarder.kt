/*
 * Wraps a product id in a favorite-click event and forwards it to the dashboard handler.
 */
package com.calrivik.android.ui.compose.dashboard

internal class ProductFavoriteToggleForwarder(
    private val eventHandler: (DashboardEvent) -> Unit
) : (String) -> Unit {

    override fun invoke(productId: String) {
        val event = DashboardEvent.OnFavoriteClick(productId)
        eventHandler(event)
    }
}
