/*
 * Callback that emits OnSignInClick through the supplied event handler when invoked.
 */
package com.calrivik.android.ui.compose.online.basket

class SignInClickAction(private val onEvent: (OnlineBasketEvent) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(OnlineBasketEvent.OnSignInClick)
}
