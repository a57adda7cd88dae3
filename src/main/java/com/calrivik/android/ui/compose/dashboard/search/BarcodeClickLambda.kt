/*
 * Turns a no-argument click into a DashboardSearchEvent.OnBarcodeClick passed to the callback.
 */
package com.calrivik.android.ui.compose.dashboard.search

class BarcodeClickLambda(
    private val callback: (DashboardSearchEvent) -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        callback(DashboardSearchEvent.OnBarcodeClick)
    }
}
