/*
 * A no-argument callback that sends the stock-out sheet dismiss event to the handler.
 */
package com.calrivik.android.ui.compose.online.basket

class StockOutSheetDismissHandler(private val onEvent: (OnlineBasketEvent) -> Unit) :
    () -> Unit {
    override fun invoke() = onEvent(OnlineBasketEvent.OnStockOutSheetDismiss)
}
