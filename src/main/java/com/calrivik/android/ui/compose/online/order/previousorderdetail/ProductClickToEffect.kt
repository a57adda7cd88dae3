/*
 * Turns a product-click event into a NavigateToProductDetail effect.
 */
package com.calrivik.android.ui.compose.online.order.previousorderdetail

internal class ProductClickToEffect(
    private val event: OnlinePreviousOrderDetailEvent
) : () -> OnlinePreviousOrderDetailEffect {
    override fun invoke(): OnlinePreviousOrderDetailEffect {
        // Any event other than OnProductClicked makes this cast throw ClassCastException.
        return OnlinePreviousOrderDetailEffect.NavigateToProductDetail(
            productId = (event as OnlinePreviousOrderDetailEvent.OnProductClicked).productId
        )
    }
}
