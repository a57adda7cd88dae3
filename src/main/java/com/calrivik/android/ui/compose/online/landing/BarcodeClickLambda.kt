/*
 * Wraps the given event handler so a parameterless barcode tap sends OnBarcodeClick.
 */
package com.calrivik.android.ui.compose.online.landing

class BarcodeClickLambda(
    private val onBarcodeClick: (OnlineLandingEvent) -> Unit
) : () -> Unit {

    override fun invoke() {
        onBarcodeClick(OnlineLandingEvent.OnBarcodeClick)
    }
}
