/*
 * Builds a product-detail effect from a ProductClicked event's product id and recommended code.
 */
package com.calrivik.android.ui.basket

internal class ProductDetailEffectFactory(
    private val event: BasketEvent
) : () -> BasketEffect {
    override fun invoke(): BasketEffect {
        // The event must be a ProductClicked; any other event makes this cast throw
        // ClassCastException.
        val e = event as BasketEvent.ProductClicked
        return BasketEffect.GoToProductDetail(e.productId, e.recommendedCode)
    }
}
