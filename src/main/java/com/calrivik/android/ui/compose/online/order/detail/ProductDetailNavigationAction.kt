/*
 * Turns a product-click event into a product-detail navigation effect. The stored event must be
 * OnProductClicked; otherwise invoke throws ClassCastException.
 */
package com.calrivik.android.ui.compose.online.order.detail

class ProductDetailNavigationAction(
    private val event: OnlineOrderDetailEvent
) : () -> OnlineOrderDetailEffect {
    override fun invoke(): OnlineOrderDetailEffect {
        return OnlineOrderDetailEffect.NavigateToProductDetail(
            productId = (event as OnlineOrderDetailEvent.OnProductClicked).productId
        )
    }
}
