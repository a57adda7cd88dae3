/*
 * Stateless, argument-free function object; every call returns the same NavigateToSignIn effect.
 */
package com.calrivik.android.ui.compose.online.product

/**
 * Emits [OnlineProductDetailEffect.NavigateToSignIn].
 */
data object NavigateToSignInAction : () -> OnlineProductDetailEffect {
    override fun invoke(): OnlineProductDetailEffect = OnlineProductDetailEffect.NavigateToSignIn
}
