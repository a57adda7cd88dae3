/*
 * Wraps a product id in a product-detail click event and forwards it to the dashboard handler.
 */
package com.calrivik.android.ui.compose.dashboard

internal class ProductDetailClickForwarder(
    private val eventHandler: (DashboardEvent) -> Unit
) : (String) -> Unit {

    override fun invoke(productId: String) {
        val event = DashboardEvent.OnProductDetailClick(productId)
        eventHandler(event)
    }
}
