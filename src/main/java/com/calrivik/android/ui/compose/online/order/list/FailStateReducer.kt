/*
 * Reducer applied to the current view state when an order-list load fails, turning off loading and
 * refreshing and showing the failure's title and message.
 */
package com.calrivik.android.ui.compose.online.order.list

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.superapp.GetOnlineListOrdersUseCase

class FailStateReducer(private val fail: GetOnlineListOrdersUseCase.GetOnlineListOrdersState.Fail) :
    Function1<OnlineMyOrdersListViewState, OnlineMyOrdersListViewState> {
    override fun invoke(viewState: OnlineMyOrdersListViewState): OnlineMyOrdersListViewState {
        // copy keeps every field not named here, such as the order list, unchanged.
        return viewState.copy(
            loading = false,
            isRefreshing = false,
            friendlyMessage = FriendlyMessage(fail.title, fail.message),
            showFail = true,
        )
    }
}
