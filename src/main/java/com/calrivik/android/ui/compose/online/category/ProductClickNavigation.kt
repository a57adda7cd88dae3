/*
 * Maps a product click event to a product-detail navigation effect, copying its product id and
 * recommended code.
 */
package com.calrivik.android.ui.compose.online.category

/**
 * Referenced lambda: builds product detail navigation effect.
 */
class ProductClickNavigation(
    private val event: OnlineCategoriesEvent
) : () -> OnlineCategoriesEffect {
    override fun invoke(): OnlineCategoriesEffect {
        // Throws ClassCastException unless the event is OnProductClick.
        val click = event as OnlineCategoriesEvent.OnProductClick
        return OnlineCategoriesEffect.NavigateToProductDetail(
            productId = click.productId,
            recommendedCode = click.recommendedCode
        )
    }
}
