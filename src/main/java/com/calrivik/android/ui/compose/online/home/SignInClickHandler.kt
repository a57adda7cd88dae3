/*
 * Turns a no-argument sign-in tap into the OnSignInClick home event.
 */
package com.calrivik.android.ui.compose.online.home

/**
 * Dispatches OnSignInClick event.
 */
class SignInClickHandler(
    private val onSignIn: (OnlineHomeEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onSignIn(OnlineHomeEvent.OnSignInClick)
    }
}
