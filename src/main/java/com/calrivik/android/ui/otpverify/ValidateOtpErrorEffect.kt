/*
 * Turns a validation error into a ShowError effect, passing the result's message field as the
 * effect's throwable.
 */
package com.calrivik.android.ui.otpverify

import com.calrivik.android.domain.usecase.ValidateOtpUseCase

class ValidateOtpErrorEffect(private val state: ValidateOtpUseCase.ValidateOtpState.Error) :
    () -> OtpVerifyEffect {
    override fun invoke(): OtpVerifyEffect {
        return OtpVerifyEffect.ShowError(state.message)
    }
}
