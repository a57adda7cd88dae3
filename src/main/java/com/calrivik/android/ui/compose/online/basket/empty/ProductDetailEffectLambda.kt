/*
 * Builds the product-detail navigation effect from a clicked item. The event is cast to
 * OnItemClick, so any other event type throws ClassCastException. productId and recommendedCode
 * are copied unchanged.
 */
package com.calrivik.android.ui.compose.online.basket.empty

internal class ProductDetailEffectLambda(
    private val event: BasketEmptyStateEvent
) : () -> BasketEmptyStateEffect.NavigateToProductDetail {
    override fun invoke(): BasketEmptyStateEffect.NavigateToProductDetail {
        val click = event as BasketEmptyStateEvent.OnItemClick
        return BasketEmptyStateEffect.NavigateToProductDetail(
            productId = click.productId
           ,
            recommendedCode = click.recommendedCode
        )
    }
}
