/*
 * Wraps a send-OTP error so the screen receives its throwable, which may be null, in a ShowError
 * effect.
 */
package com.calrivik.android.ui.otpverify

import com.calrivik.android.domain.usecase.SendOtpUseCase

class SendOtpErrorEffect(private val state: SendOtpUseCase.SendOtpState.Error) : () -> OtpVerifyEffect {
    override fun invoke(): OtpVerifyEffect {
        return OtpVerifyEffect.ShowError(state.throwable)
    }
}
