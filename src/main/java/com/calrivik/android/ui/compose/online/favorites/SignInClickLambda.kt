/*
 * No-argument callback that sends the sign-in click event to the favorites handler.
 */
package com.calrivik.android.ui.compose.online.favorites

class SignInClickLambda(
    val onEvent: (OnlineFavoritesEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(
            OnlineFavoritesEvent.OnSignInClick,
        )
    }
}
