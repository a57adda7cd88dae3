/*
 * Stateless factory returning the GoToSignIn effect each time it is invoked.
 */
package com.calrivik.android.ui.compose.online.basket

object GoToSignInAction : () -> OnlineBasketEffect {
    override fun invoke() = OnlineBasketEffect.GoToSignIn
}
