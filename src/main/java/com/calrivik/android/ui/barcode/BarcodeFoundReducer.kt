/*
 * Marks a barcode search as found by copying the result's barcode, product id and channel into the
 * state and ending the searching flag.
 */
package com.calrivik.android.ui.barcode

import com.calrivik.android.domain.usecase.GetPersonaSearchWithCartUseCase

class BarcodeFoundReducer(
    private val barcodeResult: GetPersonaSearchWithCartUseCase.BarcodeSearchState.Barcode
) : (BarcodeState) -> BarcodeState {
    override fun invoke(p1: BarcodeState) = p1.copy(
        isFind = true,
        barcode = barcodeResult.barcode,
        productId = barcodeResult.productId,
        channel = barcodeResult.channel,
        isSearching = false
    )
}
