/*
 * Maps each basket state from GetCartUseCase onto a view state update of the given
 * OnlineHomeViewModel.
 */
package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.domain.usecase.GetCartUseCase

class CartStateCollector(private val viewModel: OnlineHomeViewModel) {

    suspend operator fun invoke(basketState: GetCartUseCase.GetBasketState) {
        // States other than the three named here leave the view state untouched.
        when (basketState) {
            // A missing response and an empty basket both reset the basket fields.
            GetCartUseCase.GetBasketState.ResponseIsNull,
            GetCartUseCase.GetBasketState.NoProductInBasket -> {
                viewModel.setState(OnlineHomeReducer.resetState)
            }

            is GetCartUseCase.GetBasketState.Success -> {
                viewModel.setState(BasketStateUpdateLambda(basketState))
            }

            else -> {}
        }
    }
}
