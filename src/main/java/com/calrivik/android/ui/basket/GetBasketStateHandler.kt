/*
 * Applies a cart-load result to BasketViewModel. Success syncs the cart if the list changed,
 * reduces the state with BasketSuccessReducer, and then launches the cart message.
 * NoProductInBasket sets a fixed state, ResponseIsNull goes through BasketStateUpdate, and any
 * other result changes nothing.
 */
package com.calrivik.android.ui.basket

import androidx.lifecycle.viewModelScope
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.GetCartUseCase

class GetBasketStateHandler(
    private val viewModel: BasketViewModel
) {

    fun handle(state: GetCartUseCase.GetBasketState) {
        when {
            state is GetCartUseCase.GetBasketState.Success -> {
                (viewModel.currentState as BasketState).productList?.let {
                    // The sync runs only when a current list exists and differs from the new one
                    // by equals. A null current list skips it.
                    if (it != state.productList) {
                        viewModel.personaSynchronizeCart(state.productList)
                    }
                }

                viewModel.setState(
                    BasketSuccessReducer(viewModel, state)
                )

                Session.launchCartMessage(
                    coroutine = viewModel.viewModelScope,
                    cartSummaryOutput = state.cartSummaryOutput
                )
            }

            state == GetCartUseCase.GetBasketState.NoProductInBasket -> {
                viewModel.setState(BasketStateConstants.noProductInBasket)
            }

            state == GetCartUseCase.GetBasketState.ResponseIsNull -> {
                viewModel.setState(BasketStateUpdate(viewModel, 8))
            }
        }
    }
}
