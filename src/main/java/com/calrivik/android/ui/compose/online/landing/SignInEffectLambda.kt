/*
 * Stateless singleton that returns the NavigateToSignIn effect on every call.
 */
package com.calrivik.android.ui.compose.online.landing

object SignInEffectLambda : () -> OnlineLandingEffect {
    override fun invoke(): OnlineLandingEffect {
        return OnlineLandingEffect.NavigateToSignIn
    }
}
