/*
 * Turns a failed transaction validation into a new view state that hides the progress bar, shows
 * an error dialog with the failure's title and message, and closes the MasterPass password entry.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.ValidateTransactionUseCase

internal class ValidateFailureReducer(
    private val failState: ValidateTransactionUseCase.ValidateTransactionState.Fail,
) : (OnlineCheckoutViewState) -> OnlineCheckoutViewState {
    override fun invoke(state: OnlineCheckoutViewState): OnlineCheckoutViewState {
        return state.copy(
            isProgressBarVisible = false,
            errorMessage = FriendlyMessage(failState.title, failState.message),
            showErrorDialog = true,
            masterPassState = state.masterPassState.copy(
                showPasswordMasterPass = false,
            ),
        )
    }
}
