/*
 * Builds a state reducer that copies the product count, basket price text, removed items and
 * basket map from a successful cart result into an OnlineHomeViewState.
 */
package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.domain.usecase.GetCartUseCase
import kotlin.jvm.internal.Lambda

class BasketStateUpdateLambda(
    private val successState: GetCartUseCase.GetBasketState.Success,
) : Lambda<OnlineHomeViewState>(1), (OnlineHomeViewState) -> OnlineHomeViewState {
    /**
     * Because copy is used, every field not named here keeps its value from p1.
     */
    override fun invoke(p1: OnlineHomeViewState): OnlineHomeViewState = p1.copy(
        qty = successState.productCount,
        price = successState.basketPriceStr,
        removedItems = successState.removedItems,
        quantityMap = successState.basketMap,
    )
}
