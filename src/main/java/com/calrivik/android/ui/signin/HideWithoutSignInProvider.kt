/*
 * Supplies the HideWithoutSignIn effect as a reusable function object for setEffect.
 */
package com.calrivik.android.ui.signin

internal class HideWithoutSignInProvider : () -> SignInEffect {
    override fun invoke() = SignInEffect.HideWithoutSignIn

    companion object {
        val instance = HideWithoutSignInProvider()
    }
}
