/*
 * Turns a found-barcode search result into a view-state update that marks the product as found and
 * clears the searching flag.
 */
package com.calrivik.android.ui.compose.online.search.barcode

import com.calrivik.android.domain.usecase.wawlabs.online.BarcodeSearchUseCase

internal class BarcodeFoundStateReducer(
    private val barcodeState: BarcodeSearchUseCase.BarcodeSearchState.Barcode,
) : (OnlineBarcodeViewState) -> OnlineBarcodeViewState {
    /**
     * Copies the product id and channel from the result, while fields it does not name, such as
     * barcode, keep their current values.
     */
    override fun invoke(state: OnlineBarcodeViewState): OnlineBarcodeViewState = state.copy(
        isFind = true,
        productId = barcodeState.productId,
        channel = barcodeState.channel,
        isSearching = false,
    )
}
