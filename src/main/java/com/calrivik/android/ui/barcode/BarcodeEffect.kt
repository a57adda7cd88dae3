/*
 * Marker effects the barcode screen's view model can emit.
 */
package com.calrivik.android.ui.barcode

import com.calrivik.android.ui.base.Effect

sealed class BarcodeEffect : Effect {
    data object GoToBarcode : BarcodeEffect()
}
