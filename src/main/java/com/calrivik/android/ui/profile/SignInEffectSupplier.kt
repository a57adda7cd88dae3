/*
 * Supplies the fixed effect that starts navigation to sign-in.
 */
package com.calrivik.android.ui.profile

object SignInEffectSupplier : () -> ProfileEffect {

    override fun invoke() = ProfileEffect.GoToSignIn

}
