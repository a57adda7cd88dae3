package com.calrivik.android.ui.compose.online.category

/**
 * Referenced lambda: produces a sign-in navigation effect.
 */
object SignInNavigation : () -> OnlineCategoriesEffect {
    /**
     * Stateless, so one object instance serves every caller.
     */
    override fun invoke(): OnlineCategoriesEffect {
        return OnlineCategoriesEffect.NavigateToSignIn
    }
}
