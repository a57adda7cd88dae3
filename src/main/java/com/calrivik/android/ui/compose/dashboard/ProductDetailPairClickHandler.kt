package com.calrivik.android.ui.compose.dashboard

/**
 * Sends a product-detail click event that carries both the product id and its channel.
 */
internal class ProductDetailPairClickHandler(
    private val eventHandler: (DashboardEvent) -> Unit
) : (String, String?) -> Unit {

    override fun invoke(productId: String, channel: String?) {
        // The channel may be null and is passed through unchanged.
        val event = DashboardEvent.OnProductDetailClick(
            productId = productId,
            channel = channel
        )
        eventHandler(event)
    }
}
