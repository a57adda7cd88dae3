/*
 * Zero-argument callback that sends OnSignInClick to onEvent on every call.
 */
package com.calrivik.android.ui.compose.online.landing

class SignInClickAction(
    private val onEvent: (OnlineLandingEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineLandingEvent.OnSignInClick)
    }
}
