/*
 * Turns a sign-up Error state into a ShowError effect that carries its throwable, which the effect
 * allows to be null.
 */
package com.calrivik.android.ui.signup

import com.calrivik.android.domain.usecase.SignUpUseCase

class ShowErrorEffectFactory(
    private val error: SignUpUseCase.SignUpState.Error
) : () -> SignUpEffect {
    override fun invoke(): SignUpEffect {
        return SignUpEffect.ShowError(error.throwable)
    }
}
