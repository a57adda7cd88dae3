/*
 * Receives the barcodes found in a frame, saves each raw value to shared state and, unless a
 * search is running, sends a Search event for it.
 */
package com.calrivik.android.ui.compose.online.search.barcode

import androidx.compose.runtime.MutableState
import com.google.mlkit.vision.barcode.common.Barcode

internal class BarcodeScanListener(
    private val barcodeState: MutableState<String>,
    private val viewState: OnlineBarcodeViewState,
    private val onSearch: (OnlineBarcodeEvent) -> Unit,
    private val searchFlag: Boolean?
) : (List<Barcode>) -> Unit {
    override fun invoke(barcodes: List<Barcode>) {
        // Barcodes are handled in list order, so the last non-null value is the one left in
        // barcodeState.
        barcodes.forEach { barcode ->
            val barcodeVal = barcode.rawValue
            // Barcodes without a raw value are skipped.
            if (barcodeVal != null) {
                barcodeState.value = barcodeVal
                // viewState is the snapshot given at construction and never changes here, so two
                // barcodes in one frame can send two Search events.
                if (viewState.isSearching.not()) {
                    onSearch(
                        OnlineBarcodeEvent.Search(
                            barcode = barcodeVal,
                            isOnlineScreen = searchFlag
                        )
                    )
                }
            }
        }
    }
}
