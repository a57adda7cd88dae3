package com.calrivik.android.ui.compose.online.addtobasket

import com.calrivik.android.domain.usecase.GetCartUseCase

// Updates the state with the fetched basket map (cart item quantities).
class BasketMapStateUpdater(
    private val success: GetCartUseCase.GetBasketState.Success,
) : (AddToBasketViewState) -> AddToBasketViewState {
    /**
     * This also stops the counter loading, and the basket map replaces the old one instead of
     * merging into it.
     */
    override fun invoke(currentState: AddToBasketViewState): AddToBasketViewState {
        return currentState.copy(
            isCounterLoading = false,
            quantityMap = success.basketMap,
        )
    }
}
