/*
 * Adapts a product click that takes an id and a name into an OnProductDetailClick event built from
 * the id alone.
 */
package com.calrivik.android.ui.compose.dashboard

class ProductDetailClickHandler2(
    private val onEvent: (DashboardEvent) -> Unit
) : Function2<String, String?, Unit> {

    override fun invoke(productId: String, productName: String?) {
        val event = DashboardEvent.OnProductDetailClick(productId = productId)
        onEvent(event)
    }
}
