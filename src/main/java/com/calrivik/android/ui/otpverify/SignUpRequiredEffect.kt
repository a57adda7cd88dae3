/*
 * Builds the GoToSignUp effect from a sign-up-required validation result. It passes the token, the
 * public-state data and the hasTomPay flag unchanged.
 */
package com.calrivik.android.ui.otpverify

import com.calrivik.android.domain.usecase.ValidateOtpUseCase

class SignUpRequiredEffect(private val state: ValidateOtpUseCase.ValidateOtpState.SignUpRequired) :
    () -> OtpVerifyEffect {
    override fun invoke(): OtpVerifyEffect {
        return OtpVerifyEffect.GoToSignUp(
            state.signupToken,
            state.data,
            state.hasTomPay
        )
    }
}
