/*
 * Turns a barcode click with no arguments into the home screen's barcode event.
 */
package com.calrivik.android.ui.compose.online.home

class BarcodeClickHandler(
    private val onEvent: (OnlineHomeEvent) -> Unit
) : () -> Unit {
    override fun invoke() = onEvent(OnlineHomeEvent.OnBarcodeClick)
}
