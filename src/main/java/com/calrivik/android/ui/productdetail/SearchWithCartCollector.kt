/*
 * Maps each search-with-cart result to a view state. No products sets the empty-search state and
 * success sets a state built from the result. An error, or any other state (which no branch
 * matches), leaves the view state untouched.
 */
package com.calrivik.android.ui.productdetail

import com.calrivik.android.domain.usecase.GetSearchWithCartUseCase

class SearchWithCartCollector(
    private val viewModel: ProductDetailViewModel
) {

    suspend operator fun invoke(state: GetSearchWithCartUseCase.GetSearchWithCartState) {
        when {
            state is GetSearchWithCartUseCase.GetSearchWithCartState.NoProductInSearch -> {
                viewModel.setState(ProductDetailEmptySearchState)
            }

            state is GetSearchWithCartUseCase.GetSearchWithCartState.Success -> {
                viewModel.setState(SearchWithCartSuccessState(state))
            }

            state is GetSearchWithCartUseCase.GetSearchWithCartState.ErrorState -> {
                // Errors leave the state unchanged
            }
        }
    }
}
