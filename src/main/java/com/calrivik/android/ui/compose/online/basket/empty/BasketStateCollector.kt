/*
 * Reacts to each basket state from the cart use case. It first clears the screen state through the
 * view model, then emits a navigate-to-basket effect only when a successful result has products.
 */
package com.calrivik.android.ui.compose.online.basket.empty

import com.calrivik.android.domain.usecase.GetCartUseCase

class BasketStateCollector(
    private val viewModel: BasketEmptyStateViewModel,
) : suspend (GetCartUseCase.GetBasketState) -> Unit {
    override suspend fun invoke(basketState: GetCartUseCase.GetBasketState) {
        viewModel.setState(reducer = BasketEmptyStateReducer.clearState)

        when (basketState) {
            GetCartUseCase.GetBasketState.ResponseIsNull -> {
                // Do nothing
            }

            GetCartUseCase.GetBasketState.NoProductInBasket -> {
                // Do nothing
            }

            is GetCartUseCase.GetBasketState.Success -> {
                // A Success with zero products changes nothing further, the same as the null and
                // empty cases.
                if (basketState.productCount > 0) {
                    viewModel.setEffect(builder = NavigateToBasketLambda)
                }
            }
        }
    }
}
