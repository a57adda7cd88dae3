/*
 * Records a search that found no product: it keeps the searched barcode and clears isFind and
 * isSearching, leaving productId and channel as they were.
 */
package com.calrivik.android.ui.barcode

import com.calrivik.android.domain.usecase.GetPersonaSearchWithCartUseCase

class NoProductReducer(
    private val noProductSearch: GetPersonaSearchWithCartUseCase.BarcodeSearchState.NoProductInSearch
) : (BarcodeState) -> BarcodeState {
    override fun invoke(p1: BarcodeState) = p1.copy(
        isFind = false,
        barcode = noProductSearch.barcode,
        isSearching = false
    )
}
