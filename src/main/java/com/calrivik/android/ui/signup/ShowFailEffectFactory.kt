/*
 * Turns a sign-up Fail state into a ShowFail effect, copying its title and message unchanged; both
 * fields may be null on the effect.
 */
package com.calrivik.android.ui.signup

import com.calrivik.android.domain.usecase.SignUpUseCase

class ShowFailEffectFactory(
    private val fail: SignUpUseCase.SignUpState.Fail
) : () -> SignUpEffect {
    override fun invoke(): SignUpEffect {
        return SignUpEffect.ShowFail(
            title = fail.title,
            message = fail.message
        )
    }
}
