/*
 * Applies a cart fetch result to the checkout view model. On success it clears loading, keeps the
 * first discounted total it has seen, and writes the rest through BasketStateUpdate. The other two
 * results change no state.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.domain.usecase.GetCartUseCase

class BasketStateCollector(private val viewModel: CheckoutViewModel) {
    suspend operator fun invoke(state: GetCartUseCase.GetBasketState) {
        when (state) {
            is GetCartUseCase.GetBasketState.Success -> {
                viewModel.setState { copy(isLoading = false) }
                // The first non-empty total is kept across later fetches. For example, a first
                // fetch of "100" followed by "90" still keeps "100".
                val firstTotalDiscountedPriceStr =
                    if (viewModel.currentState.firstTotalDiscountedPriceStr.isNullOrEmpty())
                        state.totalDiscountedPriceStr
                    else
                        viewModel.currentState.firstTotalDiscountedPriceStr
                viewModel.setState(
                    BasketStateUpdate(
                        viewModel,
                        state,
                        firstTotalDiscountedPriceStr
                    )
                )
                // Installments are requested only while the cached list is null or empty, so a
                // repeated success does not refetch them.
                if (viewModel.currentState.allPossibleInstallments.isNullOrEmpty())
                    viewModel.getInstallments(false, null)
            }
            GetCartUseCase.GetBasketState.NoProductInBasket -> {
            }
            GetCartUseCase.GetBasketState.ResponseIsNull -> {
            }
        }
    }
}
