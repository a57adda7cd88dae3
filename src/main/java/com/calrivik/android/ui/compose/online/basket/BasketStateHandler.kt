package com.calrivik.android.ui.compose.online.basket

import androidx.lifecycle.viewModelScope

import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.GetCartUseCase

/**
 * Applies a cart result to the basket screen: on success it syncs a changed product list,
 * updates the state and shows the cart message; an empty cart cancels the cart job and
 * navigates away; a missing response updates the state.
 */
internal class BasketStateHandler(
    private val basketState: GetCartUseCase.GetBasketState,
    private val viewModel: OnlineBasketViewModel
) {
    fun handle() {
        when (basketState) {
            is GetCartUseCase.GetBasketState.Success -> {
                // The cart is synced only when the product list differs from the current state, so
                // an unchanged list causes no sync call.
                if (viewModel.currentState.productList != basketState.productList) {
                    viewModel.personaSynchronizeCart(basketState.productList)
                }
                // The order matters here. The message reducer runs after the success reducer so
                // its changes are not overwritten.
                viewModel.setState(BasketSuccessStateReducer(basketState, viewModel))
                if (basketState.cartSummaryOutput?.friendlyMessage.isNotNull()) {
                    viewModel.setState { copy(friendlyMessage = basketState.cartSummaryOutput?.friendlyMessage) }
                }
                Session.launchCartMessage(viewModel.viewModelScope, basketState.cartSummaryOutput)
                // This reads the state after both reducers have been applied.
                if (viewModel.currentState.isCartSummaryUpdated) {
                    viewModel.setState { copy(isCartSummaryUpdated = false) }
                }
            }
            GetCartUseCase.GetBasketState.NoProductInBasket -> {
                // The running cart job is cancelled before leaving for the empty screen.
                viewModel.cartJob?.cancel()
                viewModel.setEffect(NavigateToEmptyScreenProvider.instance)
            }
            GetCartUseCase.GetBasketState.ResponseIsNull -> {
                viewModel.setState { copy(isLoading = false) }
            }
            else -> {}
        }
    }
}
