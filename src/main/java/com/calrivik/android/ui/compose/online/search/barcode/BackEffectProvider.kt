/*
 * Supplies a shared lambda that always produces the Back navigation effect.
 */
package com.calrivik.android.ui.compose.online.search.barcode

internal object BackEffectProvider {
    val backEffect: () -> OnlineBarcodeEffect = { OnlineBarcodeEffect.Back }
}
