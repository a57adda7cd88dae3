/*
 * Applies each search-with-cart state to the basket view model. An error sets the search error
 * state, no products sets the state returned by w for mode and 8, success runs a reducer, and any
 * other state is ignored.
 */
package com.calrivik.android.ui.basket

import com.calrivik.android.domain.usecase.GetSearchWithCartUseCase

internal class BasketSearchStateHandler(private val viewModel: BasketViewModel, private val mode: Int) :
    suspend (GetSearchWithCartUseCase.GetSearchWithCartState) -> Unit {
    override suspend fun invoke(state: GetSearchWithCartUseCase.GetSearchWithCartState) {
        when (state) {
            is GetSearchWithCartUseCase.GetSearchWithCartState.ErrorState -> viewModel.setState(SetSearchErrorState)
            is GetSearchWithCartUseCase.GetSearchWithCartState.NoProductInSearch -> viewModel.setState(androidx.compose.foundation.lazy.grid.w(mode, 8))
            is GetSearchWithCartUseCase.GetSearchWithCartState.Success -> viewModel.setState {
                // The success reducer receives the current state and keeps its other fields,
                // storing mode as the list index.
                SetSearchResultState(mode, state).invoke(this)
            }
            else -> Unit
        }
    }
}
