/*
 * Turns a ProductClicked event into a GoToProductDetail effect carrying its product id and
 * recommendation code; any other event type throws on invoke.
 */
package com.calrivik.android.ui.productdetail

class GoToProductDetailLambda(
    private val event: ProductDetailEvent
) : () -> ProductDetailEffect {
    override fun invoke(): ProductDetailEffect {
        val productEvent = event as ProductDetailEvent.ProductClicked
        return ProductDetailEffect.GoToProductDetail(
            productEvent.productId,
            productEvent.recommendationCode
        )
    }
}
