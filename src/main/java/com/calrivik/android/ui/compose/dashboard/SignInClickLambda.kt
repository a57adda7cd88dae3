package com.calrivik.android.ui.compose.dashboard

/**
 * Function object that forwards a sign-in click event to the given handler.
 */
class SignInClickLambda(private val onEvent: (DashboardEvent) -> Unit) : () -> Unit {
    override fun invoke(): Unit = onEvent(DashboardEvent.OnSignInClick)
}
