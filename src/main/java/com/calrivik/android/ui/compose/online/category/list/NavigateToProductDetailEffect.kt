/*
 * Maps an item-click event to the effect that opens that product's detail, copying its product id
 * and recommended code.
 */
package com.calrivik.android.ui.compose.online.category.list

class NavigateToProductDetailEffect(
    val event: ProductListEvent,
) : Function0<ProductListEffect> {

    override fun invoke(): ProductListEffect {
        // Any other event type throws ClassCastException here.
        val item = event as ProductListEvent.OnItemClick
        return ProductListEffect.NavigateToProductDetail(
            productId = item.productId,
            recommendedCode = item.recommendedCode
        )
    }
}
