package com.calrivik.android.ui.compose.online.product

import com.calrivik.android.domain.usecase.GetCartUseCase

/**
 * Reducer for a successful basket load. It replaces quantityMap, clears the loading flag and copies
 * every other field unchanged.
 */
class BasketStateUpdater(
    private val basketSuccess: GetCartUseCase.GetBasketState.Success
) : (OnlineProductDetailViewState) -> OnlineProductDetailViewState {

    override fun invoke(currentState: OnlineProductDetailViewState): OnlineProductDetailViewState {
        return currentState.copy(quantityMap = basketSuccess.basketMap, isCounterLoading = false)
    }

}
