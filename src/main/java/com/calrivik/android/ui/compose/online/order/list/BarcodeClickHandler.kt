/*
 * Zero-argument callback that sends OnBarcodeClick to onEvent each time it is invoked.
 */
package com.calrivik.android.ui.compose.online.order.list

class BarcodeClickHandler(private val onEvent: (OnlineMyOrdersListEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineMyOrdersListEvent.OnBarcodeClick)
    }
}
