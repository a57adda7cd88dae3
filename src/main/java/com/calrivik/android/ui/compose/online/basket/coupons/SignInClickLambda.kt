/*
 * Forwards a sign-in click to the supplied handler as an OnSignInClick event.
 */
package com.calrivik.android.ui.compose.online.basket.coupons

class SignInClickLambda(private val onEvent: (OnlineCouponsScreenEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(OnlineCouponsScreenEvent.OnSignInClick)
    }
}
