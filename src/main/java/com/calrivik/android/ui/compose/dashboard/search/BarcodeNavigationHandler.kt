package com.calrivik.android.ui.compose.dashboard.search

/**
 * Creates the effect for navigating to the barcode screen.
 */
object BarcodeNavigationHandler : Function0<Any> {
    /**
     * Returns the same effect object on every call and holds no state.
     */
    override fun invoke(): Any = DashboardSearchEffect.NavigateToBarcodeScreen
}
