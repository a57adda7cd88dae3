/*
 * Turns each search state from the persona search use case into a reducer and hands it to the view
 * model. The class implements the suspend function type, so an instance can be called like a
 * lambda for each emitted state.
 */
package com.calrivik.android.ui.barcode

import com.calrivik.android.domain.usecase.GetPersonaSearchWithCartUseCase
import com.calrivik.android.domain.usecase.GetPersonaSearchWithCartUseCase.BarcodeSearchState

class BarcodeSearchStateCollector (
    private val viewModel: BarcodeViewModel
) : suspend (GetPersonaSearchWithCartUseCase.BarcodeSearchState) -> Unit {
    override suspend fun invoke(searchState: GetPersonaSearchWithCartUseCase.BarcodeSearchState) {
        when (searchState) {
            is BarcodeSearchState.Barcode -> viewModel.setState(
                BarcodeFoundReducer(searchState)
            )

            is BarcodeSearchState.NoProductInSearch -> viewModel.setState(
                NoProductReducer(searchState)
            )

            is BarcodeSearchState.Error -> {
                // An error only switches the searching indicator off. States that match no branch
                // are ignored.
                viewModel.setState(SearchingStateReducer.SEARCHING_OFF)
            }

            else -> Unit
        }
    }
}
