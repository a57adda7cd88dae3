/*
 * Turns a tap into a NavigateToBarcode event sent to the given callback.
 */
package com.calrivik.android.ui.compose.dashboard

class BarcodeClickHandler(private val onBarcodeClick: (DashboardEvent) -> Unit) : () ->
Unit {
    override fun invoke() {
        onBarcodeClick(DashboardEvent.NavigateToBarcode)
    }
}
