/*
 * A function object that forwards OnBottomSheetDismiss to the event handler supplied at
 * construction whenever it is invoked.
 */
package com.calrivik.android.ui.compose.dashboard.search

/**
 * Bottom sheet kapatma handler sınıfı
 */
internal class BottomSheetDismissHandler(
    private val eventHandler: (DashboardSearchEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        eventHandler(DashboardSearchEvent.OnBottomSheetDismiss)
    }
}
