/*
 * Reducer that returns a copy of the view state with a fresh basket summary built from a
 * successful cart result.
 */
package com.calrivik.android.ui.compose.online

import com.calrivik.android.core.designsystem.component.BasketSummary
import com.calrivik.android.domain.usecase.GetCartUseCase

class BasketSummaryStateReducer(
  private val result: GetCartUseCase.GetBasketState.Success
) : (A101OnlineViewState) -> A101OnlineViewState {

  override fun invoke(p1: A101OnlineViewState): A101OnlineViewState {
    // The item count is the sum of basketMap's values, so values 2 and 3 give 5.
    return p1.copy(
      basketSummary = BasketSummary(
        itemCount = result.basketMap.values.sum(),
        title = result.basketPriceStr
      )
    )
  }
}
