/*
 * Reducer that turns a failed add-identity-info result into screen state that stops loading and
 * shows the failure.
 */
package com.calrivik.android.ui.compose.online.otvinformation

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.superapp.AddIdentityInfoUseCase

class FailStateUpdate(private val failState: AddIdentityInfoUseCase.AddIdentityInfoState.Fail) :
    (OtvInformationScreenViewState) -> OtvInformationScreenViewState {

    override fun invoke(currentState: OtvInformationScreenViewState): OtvInformationScreenViewState {
        // Returns a copy that keeps every other field of the current state, with title and message
        // taken straight from the fail result.
        return currentState.copy(
            loading = false,
            showFail = true,
            friendlyMessage = FriendlyMessage(failState.title, failState.message)
        )
    }

}
