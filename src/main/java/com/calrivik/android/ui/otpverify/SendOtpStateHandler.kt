/*
 * Applies the result of sending or resending an OTP. The state is reset to its default first, then
 * an error, failure or resent-code effect is set.
 */
package com.calrivik.android.ui.otpverify

import com.calrivik.android.domain.usecase.SendOtpUseCase

class SendOtpStateHandler(private val viewModel: OtpVerifyViewModel) {

    suspend operator fun invoke(state: SendOtpUseCase.SendOtpState) {
        viewModel.setState(OtpVerifyStateReducer.DEFAULT_STATE)
        when (state) {
            is SendOtpUseCase.SendOtpState.Error -> {
                viewModel.setEffect(SendOtpErrorEffect(state))
            }
            is SendOtpUseCase.SendOtpState.Success -> {
                viewModel.setEffect(ReSentCodeEffect.instance)
                // Restarts the countdown with the duration from the success result. The error and
                // fail branches do not touch the timer.
                viewModel.timerStart(state.otpDuration)
            }
            is SendOtpUseCase.SendOtpState.Fail -> {
                viewModel.setEffect(SendOtpFailEffect(state))
            }
        }
    }

}
