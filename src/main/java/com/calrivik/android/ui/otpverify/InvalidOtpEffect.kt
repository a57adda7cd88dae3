/*
 * Turns an invalid-OTP result into a ShowOtpFail effect that carries its title and description.
 * The effect is built only when invoke is called.
 */
package com.calrivik.android.ui.otpverify

import com.calrivik.android.domain.usecase.ValidateOtpUseCase

class InvalidOtpEffect(private val state: ValidateOtpUseCase.ValidateOtpState.InvalidOtp) :
    () -> OtpVerifyEffect {
    override fun invoke(): OtpVerifyEffect {
        return OtpVerifyEffect.ShowOtpFail(state.title, state.desc)
    }
}
