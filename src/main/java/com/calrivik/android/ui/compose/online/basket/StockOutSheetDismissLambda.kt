/*
 * A no-argument callback that forwards the dismiss event for the stock-out sheet to the handler.
 */
package com.calrivik.android.ui.compose.online.basket

class StockOutSheetDismissLambda(private val onEvent: (OnlineBasketEvent) -> Unit) :
    () -> Unit {
    override fun invoke() = onEvent(OnlineBasketEvent.OnStockOutSheetDismiss)
}
