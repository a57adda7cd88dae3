/*
 * State transform for a failed OTP resend. It hides the OTP loader in the MasterPass state, stores
 * the failure's title and message as the error and opens the failure dialog.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.ReSendOtpUseCase.ReSendOtpState

class ReSendOtpFailStateUpdate(
    private val fail: ReSendOtpState.Fail
) : (OnlineCheckoutViewState) -> OnlineCheckoutViewState {
    override fun invoke(state: OnlineCheckoutViewState) = state.copy(
        masterPassState = state.masterPassState.copy(showOtpLoader = false),
        error = FriendlyMessage(fail.title, fail.message),
        showFailureDialog = true
    )
}
