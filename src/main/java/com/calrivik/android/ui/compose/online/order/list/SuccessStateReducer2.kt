/*
 * Turns a Success result into a state update that stops loading and refreshing and replaces the
 * shown orders with the result's items.
 */
package com.calrivik.android.ui.compose.online.order.list

import com.calrivik.android.domain.usecase.superapp.GetOnlineOrdersUseCase.GetOnlineOrdersState
import kotlinx.collections.immutable.toImmutableList

class SuccessStateReducer2(private val success: GetOnlineOrdersState.Success) :
    (OnlineMyOrdersListViewState) -> OnlineMyOrdersListViewState {
    override fun invoke(state: OnlineMyOrdersListViewState): OnlineMyOrdersListViewState {
        return state.copy(
            loading = false,
            isRefreshing = false,
            onlineOrderList = success.items.toImmutableList()
        )
    }
}
