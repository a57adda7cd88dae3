/*
 * Builds a ShowFail effect from a failed validation's title and message; isWrongPassword is false,
 * so the entered pin survives the dialog.
 */
package com.calrivik.android.ui.otp

import com.calrivik.android.domain.usecase.ValidateTransactionUseCase

class ValidateFailEffectProvider(
    private val state: ValidateTransactionUseCase.ValidateTransactionState.Fail
) : () -> OtpEffect {
    override fun invoke(): OtpEffect {
        return OtpEffect.ShowFail(
            title = state.title,
            message = state.message,
            isWrongPassword = false
        )
    }

}
