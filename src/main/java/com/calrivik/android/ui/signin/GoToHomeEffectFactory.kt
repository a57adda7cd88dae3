/*
 * Produces the GoToHome sign-in effect on every call and keeps no state.
 */
package com.calrivik.android.ui.signin

internal object GoToHomeEffectFactory : () -> SignInEffect {

    override fun invoke(): SignInEffect {
        return SignInEffect.GoToHome
    }
}
