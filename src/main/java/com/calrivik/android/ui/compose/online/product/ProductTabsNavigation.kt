/*
 * Builds the product-tabs navigation effect from an OnProductSectionTypeClick event's type and
 * product id.
 */
package com.calrivik.android.ui.compose.online.product

internal class ProductTabsNavigation(
    private val event: OnlineProductDetailEvent,
) : () -> OnlineProductDetailEffect {
    /**
     * After the cast, event is smart-cast, so productId is read without a second cast.
     */
    override fun invoke(): OnlineProductDetailEffect = OnlineProductDetailEffect.NavigateToProductTabs(
        type = (event as OnlineProductDetailEvent.OnProductSectionTypeClick).type,
        productId = event.productId
    )
}
