/*
 * Builds a product detail navigation effect from a stored click event, which must be
 * ProductClicked or the cast throws ClassCastException.
 */
package com.calrivik.android.ui.compose.online.basket

class ProductDetailNavigation(
    private val clickedEvent: OnlineBasketEvent,
) : Function0<OnlineBasketEffect> {
    override fun invoke(): OnlineBasketEffect {
        val current = this.clickedEvent as OnlineBasketEvent.ProductClicked
        return OnlineBasketEffect.NavigateToProductDetail(current.id, current.recommendedCode)
    }
}
