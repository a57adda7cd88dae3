/*
 * Builds a ShowFail effect from a failed resend's title and message; isWrongPassword is false, so
 * the entered pin is not cleared.
 */
package com.calrivik.android.ui.otp

import com.calrivik.android.domain.usecase.ReSendOtpUseCase

class ResendFailEffectProvider(
    private val state: ReSendOtpUseCase.ReSendOtpState.Fail
) : () -> OtpEffect {
    override fun invoke(): OtpEffect {
        return OtpEffect.ShowFail(
            title = state.title,
            message = state.message,
            isWrongPassword = false
        )
    }

}
