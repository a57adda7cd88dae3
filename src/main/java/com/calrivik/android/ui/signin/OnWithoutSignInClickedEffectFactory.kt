/*
 * Produces the OnWithoutSignInClicked effect on every call and keeps no state.
 */
package com.calrivik.android.ui.signin

internal object OnWithoutSignInClickedEffectFactory : () -> SignInEffect {

    override fun invoke(): SignInEffect {
        return SignInEffect.OnWithoutSignInClicked
    }
}
