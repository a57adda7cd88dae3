/*
 * Maps each clear-basket result onto BasketViewModel. Fail and Error become effects, and Success
 * syncs the cart before updating the state.
 */
package com.calrivik.android.ui.basket

import com.calrivik.android.domain.usecase.ClearBasketUseCase

class ClearBasketStateHandler(
    private val viewModel: BasketViewModel
) {

    fun handle(state: ClearBasketUseCase.ClearBasketState) {
        when {
            state is ClearBasketUseCase.ClearBasketState.Fail -> {
                viewModel.setEffect(
                    ClearBasketFailEffect(
                        state = state
                    )
                )
            }

            state is ClearBasketUseCase.ClearBasketState.Error -> {
                viewModel.setEffect(
                    ClearBasketErrorEffect(
                        state = state
                    )
                )
            }

            // The sync uses the product list held before the state update below, and is skipped
            // when that list is null.
            state == ClearBasketUseCase.ClearBasketState.Success -> {
                (viewModel.currentState as BasketState).productList?.let {
                    viewModel.personaSynchronizeCart(it)
                }

                viewModel.setState(BasketStateUpdate(viewModel, 1))
            }
        }
    }
}
