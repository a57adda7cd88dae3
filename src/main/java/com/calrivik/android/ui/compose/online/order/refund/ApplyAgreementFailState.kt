/*
 * Reducer for the return screen state that takes an agreement-policy Fail result, stops loading,
 * marks the process finished and shows the fail's title and message.
 */
package com.calrivik.android.ui.compose.online.order.refund

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.superapp.GetAgreementPolicyUseCase

class ApplyAgreementFailState(private val state: GetAgreementPolicyUseCase.GetAgreementPolicyState) : (OnlineOrderReturnViewState) -> OnlineOrderReturnViewState {

    override fun invoke(currentState: OnlineOrderReturnViewState): OnlineOrderReturnViewState {
        // The held state must be the Fail variant, because any other variant throws
        // ClassCastException at this cast.
        val friendlyMessage = (state as GetAgreementPolicyUseCase.GetAgreementPolicyState.Fail).let { FriendlyMessage(it.title, it.message) }
        return currentState.copy(isLoading = false, isProcessFinished = true, friendlyMessage = friendlyMessage)
    }
}
