package com.calrivik.android.ui.compose.online.addtobasket

import com.calrivik.android.domain.usecase.GetCartUseCase

// Collects the GetCartUseCase flow state, updating the ViewModel accordingly.
// Only acts on the null-response, empty-basket and success states; other states are ignored.
class BasketStateCollector(
    private val viewModel: AddToBasketViewModel,
) : suspend (GetCartUseCase.GetBasketState) -> Unit {
    override suspend fun invoke(basketState: GetCartUseCase.GetBasketState) {
        when {
            // ResponseIsNull is matched by type and NoProductInBasket by equality. Both show the
            // preset empty-basket state.
            basketState is GetCartUseCase.GetBasketState.ResponseIsNull ||
                basketState == GetCartUseCase.GetBasketState.NoProductInBasket -> {
                AddToBasketPresetStates.basketEmpty
                    .let(viewModel::setState)
            }

            basketState is GetCartUseCase.GetBasketState.Success -> {
                // Success passes an updater function rather than a preset state.
                BasketMapStateUpdater(basketState).let(viewModel::setState)
            }

            else -> { /* only the success and empty cases are handled here */ }
        }
    }
}
