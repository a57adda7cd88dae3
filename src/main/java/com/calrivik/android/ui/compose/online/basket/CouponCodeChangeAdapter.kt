/*
 * Wraps each typed coupon code into an OnTextChange event for the handler.
 */
package com.calrivik.android.ui.compose.online.basket

class CouponCodeChangeAdapter(
    private val onCodeChange: (OnlineBasketEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(code: String) {
        onCodeChange(OnlineBasketEvent.OnTextChange(code))
    }
}
