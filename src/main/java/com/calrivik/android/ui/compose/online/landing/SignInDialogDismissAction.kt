/*
 * Zero-argument callback that emits OnDismissSignInDialog through onEvent on each call.
 */
package com.calrivik.android.ui.compose.online.landing

class SignInDialogDismissAction(
    private val onEvent: (OnlineLandingEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineLandingEvent.OnDismissSignInDialog)
    }
}
