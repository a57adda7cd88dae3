/*
 * Shared function object that always returns the barcode navigation effect.
 */
package com.calrivik.android.ui.compose.dashboard

object BarcodeNavigationLambda : () -> DashboardEffect by {
    DashboardEffect.NavigateToBarcode
}
