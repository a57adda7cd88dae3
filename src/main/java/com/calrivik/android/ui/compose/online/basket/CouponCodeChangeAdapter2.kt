/*
 * Adapts the event callback to a String listener, wrapping each new coupon code text in
 * OnlineBasketEvent.OnTextChange.
 */
package com.calrivik.android.ui.compose.online.basket

class CouponCodeChangeAdapter2(
    private val onTextChange: (OnlineBasketEvent) -> Unit,
) : Function1<String, Unit> {
    override fun invoke(code: String) {
        val onTextChange = this.onTextChange
        val onTextChangeLambda = OnlineBasketEvent.OnTextChange(code)
        onTextChange(onTextChangeLambda)
    }
}
