/*
 * Produces the OnWithoutSignInClicked effect on every call and keeps no state.
 */
package com.calrivik.android.ui.signin

object OnWithoutSignInButtonEffectFactory : () -> SignInEffect{

    override fun invoke(): SignInEffect {
        return SignInEffect.OnWithoutSignInClicked
    }
}
