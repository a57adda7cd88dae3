/*
 * Builds a ShowFail effect from a wrong-password result's title and message; isWrongPassword is
 * true, so ShowFailCallback clears the pin on dismissal.
 */
package com.calrivik.android.ui.otp

import com.calrivik.android.domain.usecase.ValidateTransactionUseCase

class ValidateWrongPasswordEffectProvider(
    private val state: ValidateTransactionUseCase.ValidateTransactionState.WrongPassword
) : () -> OtpEffect {
    override fun invoke(): OtpEffect {
        return OtpEffect.ShowFail(
            title = state.title,
            message = state.message,
            isWrongPassword = true
        )
    }

}
