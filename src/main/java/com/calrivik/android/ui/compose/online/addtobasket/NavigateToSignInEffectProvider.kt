/*
 * Returns the NavigateToSignIn effect every time this function object is invoked.
 */
package com.calrivik.android.ui.compose.online.addtobasket

object NavigateToSignInEffectProvider: () -> AddToBasketEffect {
    override fun invoke(): AddToBasketEffect {
        return AddToBasketEffect.NavigateToSignIn
    }
}
