/*
 * Dismiss handler that forwards OnDismissSignInDialog to the given onEvent callback.
 */
package com.calrivik.android.ui.compose.dashboard

private class SignInDialogDismissLambda(private val onEvent: (DashboardEvent) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(DashboardEvent.OnDismissSignInDialog)
}
