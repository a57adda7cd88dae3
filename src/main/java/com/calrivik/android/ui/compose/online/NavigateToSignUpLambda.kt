package com.calrivik.android.ui.compose.online

/**
 * Argument-free singleton that always yields A101OnlineEffect.NavigateToSignUp.
 */
object NavigateToSignUpLambda : () -> A101OnlineEffect {
    override fun invoke(): A101OnlineEffect {
        return A101OnlineEffect.NavigateToSignUp
    }
}
