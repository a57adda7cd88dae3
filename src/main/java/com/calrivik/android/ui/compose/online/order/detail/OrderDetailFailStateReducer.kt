/*
 * Returns a copy of the given view state with the fail's title and message as a FriendlyMessage,
 * loading off and showFail on; as a function type it fits any state-to-state reducer slot.
 */
package com.calrivik.android.ui.compose.online.order.detail

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.superapp.GetOnlineOrderDetailUseCase

class OrderDetailFailStateReducer(
    private val failState: GetOnlineOrderDetailUseCase.GetOnlineOrderDetailState.Fail
) : (OnlineOrderDetailViewState) -> OnlineOrderDetailViewState {
    override fun invoke(state: OnlineOrderDetailViewState): OnlineOrderDetailViewState {
        return state.copy(
            friendlyMessage = FriendlyMessage(failState.title, failState.message),
            loading = false,
            showFail = true
        )
    }
}
