/*
 * Builds a ShowFail effect from a validation failure and maps the result's desc onto the effect's
 * message.
 */
package com.calrivik.android.ui.otpverify

import com.calrivik.android.domain.usecase.ValidateOtpUseCase

class ValidateOtpFailEffect(private val state: ValidateOtpUseCase.ValidateOtpState.Fail) :
    () -> OtpVerifyEffect {
    override fun invoke(): OtpVerifyEffect {
        // goBack comes from comparing the code. A null code compares unequal, so it yields false.
        return OtpVerifyEffect.ShowFail(
            state.code,
            state.title,
            state.desc,
            // Fail code 2205 sends the user back
            goBack = state.code == 2205
        )
    }
}
