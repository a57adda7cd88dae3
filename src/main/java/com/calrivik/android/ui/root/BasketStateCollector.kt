/*
 * Maps each basket state from the cart use case to a reducer and hands it to the root view model's
 * setState.
 */
package com.calrivik.android.ui.root

import com.calrivik.android.domain.usecase.GetCartUseCase
import com.calrivik.android.ui.note.NoteCallbackLambda

class BasketStateCollector(private val viewModel: RootViewModel) : suspend (GetCartUseCase.GetBasketState) -> Unit {
    override suspend fun invoke(getBasketState: GetCartUseCase.GetBasketState) {
        when (getBasketState) {
            // Null response and empty basket share one reducer; any other non-Success state
            // reaches the empty else branch and makes no setState call.
            GetCartUseCase.GetBasketState.ResponseIsNull,
            GetCartUseCase.GetBasketState.NoProductInBasket -> viewModel.setState(NoteCallbackLambda(viewModel, 11))
            is GetCartUseCase.GetBasketState.Success -> viewModel.setState(viewModel.updateBasketState(getBasketState))
            else -> {

            }
        }
    }
}
