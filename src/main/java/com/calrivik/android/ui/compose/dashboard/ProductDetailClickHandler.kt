/*
 * Turns a product click into an event carrying only the product id.
 */
package com.calrivik.android.ui.compose.dashboard

class ProductDetailClickHandler(
    private val onEvent: (DashboardEvent) -> Unit
) : (String, String?) -> Unit by { productId, _ ->
    onEvent(DashboardEvent.OnProductDetailClick(productId))
}
