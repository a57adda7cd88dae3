/*
 * State transform for a failed Craftgate payment commit. It stops the loader, stores the failure's
 * title and message as the error, opens the failure dialog and marks the commit as failed.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.CraftgateInitOnlineOrderUseCase.CraftGateCommitState

class CraftgateCommitFailStateUpdate(
    private val fail: CraftGateCommitState.Fail,
    private val craftgateState: CraftgateState
) : (OnlineCheckoutViewState) -> OnlineCheckoutViewState {
    override fun invoke(state: OnlineCheckoutViewState) =
        state.copy(
            isLoading = false,
            error = FriendlyMessage(fail.title, fail.message),
            showFailureDialog = true,
            craftgateState = craftgateState.copy(
                isCommitFailed = true
            )
        )
}
