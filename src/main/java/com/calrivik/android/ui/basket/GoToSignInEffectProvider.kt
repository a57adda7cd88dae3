/*
 * Supplies the sign-in effect as a no-argument function, with one shared instance in its
 * companion.
 */
package com.calrivik.android.ui.basket

class GoToSignInEffectProvider() : () -> BasketEffect {
    override fun invoke(): BasketEffect = BasketEffect.GoToSignIn

    companion object {
        val instance = GoToSignInEffectProvider()
    }
}
