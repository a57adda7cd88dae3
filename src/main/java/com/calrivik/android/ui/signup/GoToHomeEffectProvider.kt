package com.calrivik.android.ui.signup

/**
 * Effect provider with no state that always yields the GoToHome effect.
 */
object GoToHomeEffectProvider : () -> SignUpEffect {

    override fun invoke(): SignUpEffect {
        return SignUpEffect.GoToHome
    }
}
