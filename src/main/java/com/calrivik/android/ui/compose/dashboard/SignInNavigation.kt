/*
 * Stateless producer of the sign-in navigation effect.
 */
package com.calrivik.android.ui.compose.dashboard

object SignInNavigation : () -> DashboardEffect {
    override fun invoke(): DashboardEffect = DashboardEffect.NavigateToSignIn
}
