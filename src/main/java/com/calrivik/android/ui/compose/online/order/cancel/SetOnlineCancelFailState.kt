/*
 * Reducer for a failed cancel request. It clears isLoading, sets showFail and wraps the Fail
 * variant's title and message in a FriendlyMessage, keeping every other field.
 */
package com.calrivik.android.ui.compose.online.order.cancel

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.superapp.OnlineOrderCancelUseCase

class SetOnlineCancelFailState(
    private val state: OnlineOrderCancelUseCase.OnlineCancelOrderState.Fail
) : Function1<OnlineOrderCancelViewState, OnlineOrderCancelViewState> {

    override fun invoke(current: OnlineOrderCancelViewState): OnlineOrderCancelViewState {
        return current.copy(
            isLoading = false,
            showFail = true,
            friendlyMessage = FriendlyMessage(state.title, state.message)
        )
    }
}
