package com.calrivik.android.ui.compose.online.order.detail

/**
 * The event must be OnProductClicked; any other event makes the cast throw ClassCastException.
 */
class ProductDetailNavigationAction(
    private val event: OnlineOrderDetailEvent
) : () -> Any {
    override fun invoke(): Any {
        return OnlineOrderDetailEffect.NavigateToProductDetail(
            productId = (event as OnlineOrderDetailEvent.OnProductClicked).productId
        )
    }
}
