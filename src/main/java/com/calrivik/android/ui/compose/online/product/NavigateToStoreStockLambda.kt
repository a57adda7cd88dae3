/*
 * Builds the store-stock navigation effect from the model in an OnProductStoreStockClick event;
 * any other event type makes the cast throw ClassCastException.
 */
package com.calrivik.android.ui.compose.online.product

internal class NavigateToStoreStockLambda(private val event: OnlineProductDetailEvent) :
    () -> OnlineProductDetailEffect {
    override fun invoke(): OnlineProductDetailEffect =
        OnlineProductDetailEffect.NavigateToStoreStock(
            (event as OnlineProductDetailEvent.OnProductStoreStockClick).navigateStoreStockModel
        )
}
