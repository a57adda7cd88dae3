/*
 * Turns cart use-case states into view-state updates: a null response or an empty basket clears
 * the basket summary, and a success rebuilds it through BasketSummaryStateReducer.
 */
package com.calrivik.android.ui.compose.online

import com.calrivik.android.domain.usecase.GetCartUseCase

class BasketStateCollector(
  private val viewModel: A101OnlineViewModel
) : suspend (GetCartUseCase.GetBasketState) -> Unit {

  override suspend fun invoke(p1: GetCartUseCase.GetBasketState) {
    // Any state that is neither empty nor Success leaves the view state unchanged.
    val emptyBasket = p1 == GetCartUseCase.GetBasketState.ResponseIsNull ||
        p1 == GetCartUseCase.GetBasketState.NoProductInBasket
    
    if (emptyBasket) {
        viewModel.setState { NavigationBuilderLambda.clearBasketSummaryReducer(this) as A101OnlineViewState }
    } else if (p1 is GetCartUseCase.GetBasketState.Success) {
        viewModel.setState(BasketSummaryStateReducer(result = p1))
    }
  }
}
