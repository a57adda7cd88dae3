/*
 * Converts a send-OTP failure into ShowFail with its code, title and message. It never asks the
 * screen to go back.
 */
package com.calrivik.android.ui.otpverify

import com.calrivik.android.domain.usecase.SendOtpUseCase

class SendOtpFailEffect(private val state: SendOtpUseCase.SendOtpState.Fail) : () -> OtpVerifyEffect {
    override fun invoke(): OtpVerifyEffect {
        return OtpVerifyEffect.ShowFail(state.code, state.title, state.message, false)
    }
}
