/*
 * On each call, clears the signed-in flag and the coupons in the view state, then returns the
 * NavigateToSignIn effect.
 */
package com.calrivik.android.ui.compose.online.basket.coupons

class SignInEffectProvider(private val viewModel: OnlineCouponsScreenViewModel) :
    () -> OnlineCouponsScreenEffect {
    override fun invoke(): OnlineCouponsScreenEffect {
        viewModel.setState(CouponsScreenLambda.resetStateUpdater)
        return OnlineCouponsScreenEffect.NavigateToSignIn
    }
}
