/*
 * Reducer applied when the return request fails: it ends loading and flags the failure for the
 * screen.
 */
package com.calrivik.android.ui.compose.online.order.refund

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.superapp.OnlineOrderReturnUseCase

internal class OnlineOrderReturnFailUpdate(
    private val failState: OnlineOrderReturnUseCase.OnlineOrderReturnState.Fail
) : (OnlineOrderReturnViewState) -> OnlineOrderReturnViewState {
    override fun invoke(state: OnlineOrderReturnViewState): OnlineOrderReturnViewState {
        // Wraps the fail state's title and message into a friendly message, and every other field
        // of the incoming state is carried over by copy.
        return state.copy(
            isLoading = false,
            friendlyMessage = FriendlyMessage(failState.title, failState.message),
            showFail = true
        )
    }
}
