/*
 * Reducer for a successful load: it ends loading and refreshing and replaces the order list with
 * the result's items, leaving all other fields as they are.
 */
package com.calrivik.android.ui.compose.online.order.list

import com.calrivik.android.domain.usecase.superapp.GetOnlineListOrdersUseCase
import kotlinx.collections.immutable.toImmutableList

class SuccessStateReducer(private val success: GetOnlineListOrdersUseCase.GetOnlineListOrdersState.Success) :
    Function1<OnlineMyOrdersListViewState, OnlineMyOrdersListViewState> {
    override fun invoke(viewState: OnlineMyOrdersListViewState): OnlineMyOrdersListViewState {
        return viewState.copy(
            loading = false,
            isRefreshing = false,
            onlineOrderList = success.items.toImmutableList(),
        )
    }
}
