/*
 * Replaces the whole order list with the Success list and clears both the loading and refreshing
 * flags. It copies model.currentState and ignores the state argument.
 */
package com.calrivik.android.ui.myorders

import com.calrivik.android.domain.usecase.GetOrdersUseCase

class OrdersSuccessStateUpdater(
    private val model: MyOrdersViewModel,
    private val success: GetOrdersUseCase.GetOrdersState.Success,
) : (MyOrdersState) -> MyOrdersState {
    override fun invoke(state: MyOrdersState): MyOrdersState {
        return model.currentState.copy(
            isLoading = false,
            isRefreshing = false,
            list = success.list,
        )
    }
}
