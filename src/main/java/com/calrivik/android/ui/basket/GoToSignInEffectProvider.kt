package com.calrivik.android.ui.basket

/**
 * Singleton whose invoke always returns the GoToSignIn effect.
 */
class GoToSignInEffectProvider() : Function0<Any> {
    override fun invoke(): Any = BasketEffect.GoToSignIn

    companion object {
        val instance = GoToSignInEffectProvider()
    }
}
