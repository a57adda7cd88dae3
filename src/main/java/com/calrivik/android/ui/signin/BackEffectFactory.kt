/*
 * Produces the Back sign-in effect on every call and keeps no state.
 */
package com.calrivik.android.ui.signin

internal object BackEffectFactory : () -> SignInEffect {

    override fun invoke(): SignInEffect {
        return  SignInEffect.Back
    }
}
