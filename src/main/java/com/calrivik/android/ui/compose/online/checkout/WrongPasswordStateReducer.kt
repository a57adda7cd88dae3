/*
 * Reducer for a wrong OTP password result: it stops loading, shows the failure with the result's
 * title and message, and flags the MasterPass OTP as wrong.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.ValidateTransactionUseCase

/**
 * State reducer: set wrong password state from validate result.
 */
class WrongPasswordStateReducer(
    private val password: ValidateTransactionUseCase.ValidateTransactionState.WrongPassword,
) : (OnlineCheckoutViewState) -> OnlineCheckoutViewState {
    /**
     * The nested copy leaves every other MasterPass field of prev unchanged.
     */
    override fun invoke(prev: OnlineCheckoutViewState): OnlineCheckoutViewState = prev.copy(
        isLoading = false,
        friendlyMessage = FriendlyMessage(
            title = password.title,
            message = password.message,
        ),
        showFail = true,
        masterPassState = prev.masterPassState.copy(isOtpWrongPassword = true),
    )
}
