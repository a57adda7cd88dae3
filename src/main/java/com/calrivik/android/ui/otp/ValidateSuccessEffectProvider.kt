/*
 * Turns a successful validation into a GoToBack effect carrying its token, which EffectCollector
 * returns as the fragment result.
 */
package com.calrivik.android.ui.otp

import com.calrivik.android.domain.usecase.ValidateTransactionUseCase

class ValidateSuccessEffectProvider(
    private val state: ValidateTransactionUseCase.ValidateTransactionState.Success
) : () -> OtpEffect {
    override fun invoke(): OtpEffect {
        return OtpEffect.GoToBack(state.token)
    }

}
