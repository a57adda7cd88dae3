/*
 * Handles a resend outcome: loading always stops first, then a failure becomes a ShowFail effect
 * and success restarts the countdown at Constant.OTP_DURATION.
 */
package com.calrivik.android.ui.otp

import com.calrivik.android.common.Constant
import com.calrivik.android.domain.usecase.ReSendOtpUseCase

class ResendResultHandler(
    private val viewModel: OtpViewModel
) : suspend (ReSendOtpUseCase.ReSendOtpState) -> Unit {
    override suspend fun invoke(result: ReSendOtpUseCase.ReSendOtpState) {
        viewModel.setState(OtpStateReducer.loadingFinished)
        // Any other result state ends loading without an effect or a timer.
        if (result is ReSendOtpUseCase.ReSendOtpState.Fail) {
            viewModel.setEffect(ResendFailEffectProvider(result))
        } else if (result == ReSendOtpUseCase.ReSendOtpState.Success) {
            viewModel.timerStart(Constant.OTP_DURATION)
        }
    }

}
