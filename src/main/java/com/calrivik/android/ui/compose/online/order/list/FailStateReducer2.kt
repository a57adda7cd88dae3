/*
 * Turns a Fail result into a state update that stops loading and refreshing and shows the fail's
 * title and message with the fail flag set.
 */
package com.calrivik.android.ui.compose.online.order.list

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.superapp.GetOnlineOrdersUseCase.GetOnlineOrdersState

class FailStateReducer2(private val fail: GetOnlineOrdersState.Fail) :
    (OnlineMyOrdersListViewState) -> OnlineMyOrdersListViewState {
    override fun invoke(state: OnlineMyOrdersListViewState): OnlineMyOrdersListViewState {
        // copy keeps every other field of the prior state, so the current order list stays as it
        // was.
        return state.copy(
            loading = false,
            isRefreshing = false,
            friendlyMessage = FriendlyMessage(fail.title, fail.message),
            showFail = true
        )
    }
}
