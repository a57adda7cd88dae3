/*
 * Routes each barcode search state from the use case into the view model, either as state reducers
 * or as a one-shot navigation effect.
 */
package com.calrivik.android.ui.compose.online.search.barcode

import com.calrivik.android.domain.usecase.wawlabs.online.BarcodeSearchUseCase

internal class BarcodeSearchStateCollector(
    private val viewModel: OnlineBarcodeViewModel,
) {
    suspend fun collect(searchState: BarcodeSearchUseCase.BarcodeSearchState) {
        when (searchState) {
            is BarcodeSearchUseCase.BarcodeSearchState.Barcode -> {
                // The found state is applied before the product-detail navigation effect is sent.
                viewModel.setState(BarcodeFoundStateReducer(searchState))
                viewModel.setEffect(NavigateToProductDetailProvider(searchState))
            }
            is BarcodeSearchUseCase.BarcodeSearchState.NoProductInSearch -> {
                // When no product matches, the view returns to idle and the barcode is cleared;
                // any other search state changes nothing.
                viewModel.setState(BarcodeViewStateReducer.SearchIdleReducer)
            }
            else -> Unit
        }
    }
}
