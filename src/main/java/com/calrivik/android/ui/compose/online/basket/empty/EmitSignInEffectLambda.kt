/*
 * Function object that returns the NavigateToSignIn effect on every call.
 */
package com.calrivik.android.ui.compose.online.basket.empty

internal object EmitSignInEffectLambda : () -> BasketEmptyStateEffect.NavigateToSignIn {
    override fun invoke() = BasketEmptyStateEffect.NavigateToSignIn
}
