/*
 * Forwards the out-of-stock checkbox's new value as an OnOutOfStockCheckedChange event.
 */
package com.calrivik.android.ui.compose.online.search

class OutOfStockCheckedHandler(
    private val onEvent: (OnlineSearchEvent) -> Unit,
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        onEvent(OnlineSearchEvent.OnOutOfStockCheckedChange(checked))
    }
}
