/*
 * Turns a product id into an OnProductDetailClick search event and forwards it to the supplied
 * callback.
 */
package com.calrivik.android.ui.compose.dashboard.search

class ProductDetailClickLambda(
    private val onProductDetailClick: (DashboardSearchEvent) -> Unit
) : Function1<String, Unit> {

    override fun invoke(productId: String) {
        val event = DashboardSearchEvent.OnProductDetailClick(productId)
        onProductDetailClick(event)
    }
}
