/*
 * Copies the basket map from a successful cart result into a fresh HashMap in the view model
 * state; other results change nothing.
 */
package com.calrivik.android.ui.search

import com.calrivik.android.domain.usecase.GetCartUseCase

/** Sepet başarıyla alındığında durumdaki sepet haritasını günceller. */
suspend fun SearchViewModel.BasketStateObserver(value: GetCartUseCase.GetBasketState)
{
	if(value is GetCartUseCase.GetBasketState.Success)
	{
		setState {
			currentState.copy(basketMap = HashMap(value.basketMap))
		}
	}
}
