/*
 * Wraps the event callback so that calling it sends the sign-in click event.
 */
package com.calrivik.android.ui.compose.online.product

class SignInClickAction(private val onEvent: (OnlineProductDetailEvent) -> Unit) {
    operator fun invoke() {
        onEvent(OnlineProductDetailEvent.OnSignInClick)
    }
}
