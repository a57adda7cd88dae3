/*
 * Builds a reducer that copies the view model's currentState with the cart's product count, price
 * string and removed items.
 */
package com.calrivik.android.ui.root

import com.calrivik.android.domain.usecase.GetCartUseCase

internal fun RootViewModel.updateBasketState(it: GetCartUseCase.GetBasketState.Success): RootState.() -> RootState = {
    currentState.copy(
        qty = it.productCount,
        price = it.basketPriceStr,
        removedItems = it.removedItems
    )
}
