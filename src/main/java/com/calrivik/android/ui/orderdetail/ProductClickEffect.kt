/*
 * Maps a product click to an effect that opens that product's detail by its id.
 */
package com.calrivik.android.ui.orderdetail

internal class ProductClickEffect(private val event: OrderDetailEvent.ProductClicked) :
    () -> OrderDetailEffect {
    override fun invoke(): OrderDetailEffect = OrderDetailEffect.GoToDetail(event.productId)
}
