/*
 * Turns a failed return-id result into a view state: loading stops, the process is marked
 * finished, and the failure's title and message become the friendly message, with every other
 * field kept from the incoming state by copy.
 */
package com.calrivik.android.ui.compose.online.order.refund

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.superapp.GetOnlineOrderReturnIdUseCase.OnlineOrderReturnIdState

internal class FailStateReducer(
    private val failState: OnlineOrderReturnIdState.Fail,
) : (OnlineOrderReturnViewState) -> OnlineOrderReturnViewState {
    override fun invoke(state: OnlineOrderReturnViewState): OnlineOrderReturnViewState = state.copy(
        isLoading = false,
        isProcessFinished = true,
        friendlyMessage =
            FriendlyMessage(
                title = failState.title,
                message = failState.message,
            ),
    )
}
