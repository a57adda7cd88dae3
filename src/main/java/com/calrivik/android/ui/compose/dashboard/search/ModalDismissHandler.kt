/*
 * When invoked, it forwards OnBottomSheetDismiss to the handler given at construction, acting as a
 * dismiss callback.
 */
package com.calrivik.android.ui.compose.dashboard.search

/**
 * Modal kapatma handler sınıfı
 */
internal class ModalDismissHandler(
    private val eventHandler: (DashboardSearchEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        eventHandler(DashboardSearchEvent.OnBottomSheetDismiss)
    }
}
