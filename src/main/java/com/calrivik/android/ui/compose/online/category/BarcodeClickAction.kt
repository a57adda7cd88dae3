/*
 * Zero-argument callback that reports a barcode click to onEvent as OnBarcodeClick.
 */
package com.calrivik.android.ui.compose.online.category

internal class BarcodeClickAction(private val onEvent: (OnlineCategoriesEvent) -> Unit) :
    Function0<Unit> {
    override fun invoke() {
        onEvent(OnlineCategoriesEvent.OnBarcodeClick)
    }
}
