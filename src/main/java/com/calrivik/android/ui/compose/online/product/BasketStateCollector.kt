/*
 * Turns a basket load result into a view-model state update: a null response or empty basket
 * applies LoadingStatus.clearBasket, a success applies BasketStateUpdater, and any other state is
 * ignored.
 */
package com.calrivik.android.ui.compose.online.product

import com.calrivik.android.domain.usecase.GetCartUseCase

class BasketStateCollector(
    private val viewModel: OnlineProductDetailViewModel
) {

    suspend operator fun invoke(basketState: GetCartUseCase.GetBasketState) {
        when (basketState) {
            GetCartUseCase.GetBasketState.ResponseIsNull,
            GetCartUseCase.GetBasketState.NoProductInBasket -> {
                viewModel.setState(LoadingStatus.clearBasket)
            }

            is GetCartUseCase.GetBasketState.Success -> {
                viewModel.setState(BasketStateUpdater(basketState))
            }

            else -> Unit
        }
    }

}
